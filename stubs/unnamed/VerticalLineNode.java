// Stand-in for the Compose UI vector PathNode.VerticalTo.
package unnamed;

public final class VerticalLineNode extends PathSegment {
    public VerticalLineNode(float y) {
        super('V', y);
    }
}
