// Stand-in for the node SizeModifierElement creates and updates (a scroll-related Compose node).
package unnamed;

public final class SizeModifierNode extends ModifierNode {
    public LayoutBounds bounds;
    public Orientation orientation;
    public Alignment alignment;
    public boolean fillWidth;
    public boolean fillHeight;

    public SizeModifierNode(Object first, Object second, Object third, LayoutBounds bounds, Orientation orientation,
                            Alignment alignment, boolean fillWidth, boolean fillHeight) {
        updateNode(first, second, third, bounds, orientation, alignment, fillWidth, fillHeight);
    }

    public void updateNode(Object first, Object second, Object third, LayoutBounds bounds, Orientation orientation,
                           Alignment alignment, boolean fillWidth, boolean fillHeight) {
        this.bounds = bounds;
        this.orientation = orientation;
        this.alignment = alignment;
        this.fillWidth = fillWidth;
        this.fillHeight = fillHeight;
    }
}
