// Stand-in for the Compose UI 2-D Alignment, held as an android.view.Gravity value.
package unnamed;

import android.view.Gravity;

public class Alignment {
    public static final Alignment TOP_START = new Alignment(Gravity.TOP | Gravity.START);
    public static final Alignment CENTER = new Alignment(Gravity.CENTER);

    public final int gravity;

    public Alignment(int gravity) {
        this.gravity = gravity;
    }
}
