package unnamed;

import kotlin.internal.ProgressionUtilKt;

public final class CommonUtils {
    /** Compose pointer input changedToDown (MapMath.updateVelocityTracker). */
    public static boolean isPressStart(PointerChange change) {
        return !change.previousPressed && change.pressed;
    }

    /** Compose pointer input changedToUp. */
    public static boolean isPressEnd(PointerChange change) {
        return change.previousPressed && !change.pressed;
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** from until to */
    public static IntSpan until(int from, int to) {
        return new IntSpan(from, to - 1);
    }

    /** The last element of start..end step step. */
    public static int lastStepElement(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    /** Compose's invalidateSemantics(node); the stand-in keeps no semantics tree, so nothing to redo. */
    public static void invalidate(ModifierNode node) {
    }
}
