// Stand-in for the Compose foundation RowMeasurePolicy: makes the node a horizontal LinearLayout.
package unnamed;

public final class RowLayout {
    public final HorizontalArrangement arrangement;
    public final VerticalAlignment verticalAlignment;

    public RowLayout(HorizontalArrangement arrangement, VerticalAlignment verticalAlignment) {
        this.arrangement = arrangement;
        this.verticalAlignment = verticalAlignment;
    }
}
