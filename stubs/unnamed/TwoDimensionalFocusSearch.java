// Stand-in for Compose UI's two-dimensional focus search.
package unnamed;

public final class TwoDimensionalFocusSearch {
    /** Moves focus from root in the direction; the stand-in has no focus targets, so nothing moves. */
    public static boolean searchChildren(int direction, FocusSearchRequest request, FocusTargetNode root, Rect focusedRect) {
        return false;
    }
}
