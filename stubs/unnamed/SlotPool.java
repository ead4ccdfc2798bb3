// Stand-in for SubcomposeLayoutState's three setter lambdas (setRoot / setCompositionContext /
// setMeasurePolicy), merged into one class by kind.
package unnamed;

public final class SlotPool {
    public final SubcomposeLayoutBinding binding;
    public final byte kind;

    public SlotPool(SubcomposeLayoutBinding binding, byte kind) {
        this.binding = binding;
        this.kind = kind;
    }
}
