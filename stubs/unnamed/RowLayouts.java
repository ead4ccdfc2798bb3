// Stand-in for the Compose foundation RowKt.rowMeasurePolicy.
package unnamed;

public final class RowLayouts {
    public static RowLayout measurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowLayout(arrangement, alignment);
    }
}
