// Stand-in for SubcomposeLayoutState's three setter lambdas (setRoot / setCompositionContext /
// setMeasurePolicy), merged into one class by kind.
package unnamed;

public final class SlotPool {
    public SlotPool(SubcomposeLayoutBinding binding, byte kind) {
    }
}
