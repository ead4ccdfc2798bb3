// Stand-in for the node SizeModifierElement creates and updates (a scroll-related Compose node).
package unnamed;

public final class SizeModifierNode extends ModifierNode {
    public SizeModifierNode(Object first, Object second, Object third, LayoutBounds bounds, Orientation orientation,
                            Alignment alignment, boolean fillWidth, boolean fillHeight) {
    }

    public void updateNode(Object first, Object second, Object third, LayoutBounds bounds, Orientation orientation,
                           Alignment alignment, boolean fillWidth, boolean fillHeight) {
    }
}
