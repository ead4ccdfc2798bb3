// Stand-in for the Compose UI ComposeUiNode.Constructor (the layout node factory).
package unnamed;

public final class LayoutNodes {
    public static final NodeFactory CONSTRUCTOR = NodeLayout::new;
}
