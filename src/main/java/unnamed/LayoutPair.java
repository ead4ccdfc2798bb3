package unnamed;

/**
 * Immutable pairing of a zg1 node with its df0 measure.
 */
public final class LayoutPair {

    public final zg1 node;

    public final df0 measure;

    public LayoutPair(zg1 node, df0 measure) {
        this.node = node;
        this.measure = measure;
    }

}
