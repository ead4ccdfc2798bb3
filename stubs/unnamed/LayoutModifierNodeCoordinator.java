// Stand-in for Compose UI's LayoutModifierNodeCoordinator: the layout modifier node and the
// coordinator it wraps.
package unnamed;

public class LayoutModifierNodeCoordinator extends NodeCoordinator {
    public IntrinsicMeasurer layoutModifierNode;
    public NodeCoordinator wrapped;
}
