/*
 * Small helpers: the press transitions of a pointer change, an exclusive integer span, and a
 * semantics refresh hook.
 */
package unnamed;

public final class CommonUtils {
    /** Compose pointer input changedToDown (MapMath.updateVelocityTracker). */
    public static boolean isPressStart(PointerChange change) {
        return !change.previousPressed && change.pressed;
    }

    /** Compose pointer input changedToUp. */
    public static boolean isPressEnd(PointerChange change) {
        return change.previousPressed && !change.pressed;
    }

    /** from until to */
    public static IntSpan until(int from, int to) {
        // The span stores an inclusive end, so until(0, 5) becomes the span 0..4.
        return new IntSpan(from, to - 1);
    }

    /** Compose's invalidateSemantics(node); the stand-in keeps no semantics tree, so nothing to redo. */
    public static void invalidate(ModifierNode node) {
    }
}
