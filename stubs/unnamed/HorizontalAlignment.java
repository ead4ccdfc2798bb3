// Stand-in for the Compose UI Alignment.Horizontal, held as an android.view.Gravity value.
package unnamed;

import android.view.Gravity;

public class HorizontalAlignment {
    public static final HorizontalAlignment START = new HorizontalAlignment(Gravity.START);

    public final int gravity;

    public HorizontalAlignment(int gravity) {
        this.gravity = gravity;
    }

    public int align(int size, int space, LayoutDirection direction) {
        // Truncates: a 5 px gap centres at 2, while Compose rounds it to 3.
        int offset = gravity == Gravity.CENTER_HORIZONTAL ? (space - size) / 2 : gravity == Gravity.END ? space - size : 0;
        return direction == LayoutDirection.Rtl ? space - size - offset : offset;
    }
}
