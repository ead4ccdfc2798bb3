// Stand-in for the Compose UI vector PathNode.VerticalTo.
package unnamed;

public final class VerticalLineNode extends PathSegment {
    public final float y;

    public VerticalLineNode(float y) {
        super(3);
        this.y = y;
    }
}
