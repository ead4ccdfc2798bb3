// Stand-in for the Compose foundation ColumnKt.columnMeasurePolicy.
package unnamed;

/**
 * Composer and changed are ignored, so each call builds a new MeasurePolicyImpl.
 */
public final class ColumnLayouts {
    public static MeasurePolicyImpl measurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new MeasurePolicyImpl(arrangement, alignment);
    }
}
