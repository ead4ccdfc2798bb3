/*
 * Acts as a modifier element with no settings: create makes a new DefaultNode, update changes
 * nothing, and equality is identity.
 */
package unnamed;

final class DefaultLeafNode extends ModifierNodeElement {

    public static final DefaultLeafNode INSTANCE = new DefaultLeafNode();

    public DefaultLeafNode() {}

    @Override
    public final ModifierNode create() {
        return new DefaultNode();
    }

    @Override
    public final void update(ModifierNode node) {
        DefaultNode defaultNode = (DefaultNode) node;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final int hashCode() {
        // Every instance returns one constant hash, which agrees with identity equality.
        return 1019320052;
    }
}
