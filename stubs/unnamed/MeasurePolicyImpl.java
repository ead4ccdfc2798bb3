// Stand-in for the Compose foundation ColumnMeasurePolicy: makes the node a vertical LinearLayout.
package unnamed;

/**
 * Holds its two arguments only and measures nothing, unlike Compose's ColumnMeasurePolicy.
 */
public final class MeasurePolicyImpl {
    public final VerticalArrangement arrangement;
    public final HorizontalAlignment horizontalAlignment;

    public MeasurePolicyImpl(VerticalArrangement arrangement, HorizontalAlignment horizontalAlignment) {
        this.arrangement = arrangement;
        this.horizontalAlignment = horizontalAlignment;
    }
}
