// Stand-in for Compose UI's alignment-line calculation helper.
package unnamed;

public final class LayoutModifierNodeCoordinatorKt {
    /** The position of the alignment line in the placeable; none is known here (Unspecified). */
    public static int calculateAlignmentAndPlaceChildAsNeeded(LookaheadDelegate placeable, AlignmentLine alignment) {
        Integer position = placeable.cachedAlignmentLinesMap.positions.get(alignment);
        return position != null ? position : Integer.MIN_VALUE;
    }
}
