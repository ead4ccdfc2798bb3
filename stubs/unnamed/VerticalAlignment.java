// Stand-in for the Compose UI Alignment.Vertical, held as an android.view.Gravity value.
package unnamed;

import android.view.Gravity;

public class VerticalAlignment {
    public static final VerticalAlignment TOP = new VerticalAlignment(Gravity.TOP);
    public static final VerticalAlignment CENTER = new VerticalAlignment(Gravity.CENTER_VERTICAL);

    public final int gravity;

    public VerticalAlignment(int gravity) {
        this.gravity = gravity;
    }
}
