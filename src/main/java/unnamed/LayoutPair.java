package unnamed;

/**
 * Immutable pairing of a layout node with its measure.
 */
public final class LayoutPair {

    public final LayoutPairNode node;

    public final LayoutPairMeasure measure;

    public LayoutPair(LayoutPairNode node, LayoutPairMeasure measure) {
        this.node = node;
        this.measure = measure;
    }

}
