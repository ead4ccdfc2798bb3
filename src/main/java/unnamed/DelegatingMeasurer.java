/*
 * Lookahead delegate for a layout-modifier coordinator that answers intrinsic size queries,
 * measurement and alignment lines by handing them to the coordinator's layoutModifierNode. Each
 * query passes this delegate as the outer measurable and the wrapped coordinator's lookahead
 * delegate as the inner one, so the modifier works on its child in the lookahead pass. measure
 * keeps the constraints and result on this object, and calculateAlignmentLine goes through
 * LayoutModifierNodeCoordinatorKt.
 */
package unnamed;

/**
 * Every call reads node.layoutModifierNode and the coordinator's getLookaheadDelegate() afresh, so
 * replacing either on node takes effect at the next call.
 */
public final class DelegatingMeasurer extends LookaheadDelegate {

    /**
     * Same coordinator that is handed to the superclass, kept with its own type so its
     * layoutModifierNode and wrapped fields can be read.
     */
    public final LayoutModifierNodeCoordinator delegate;

    public DelegatingMeasurer(LayoutModifierNodeCoordinator node) {
        super(node);
        this.delegate = node;
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        LayoutModifierNodeCoordinator node = this.delegate;

        IntrinsicMeasurer policy = node.layoutModifierNode;
        NodeCoordinator coordinator = node.wrapped;

        // getClass() only throws NullPointerException if wrapped is null; the same is done for the
        // inner delegate below, so the policy is never given a null inner measurable.
        coordinator.getClass();
        LookaheadDelegate inner = coordinator.getLookaheadDelegate();

        inner.getClass();
        return policy.minIntrinsicWidth(this, inner, height);
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        LayoutModifierNodeCoordinator node = this.delegate;

        IntrinsicMeasurer policy = node.layoutModifierNode;
        NodeCoordinator coordinator = node.wrapped;

        coordinator.getClass();
        LookaheadDelegate inner = coordinator.getLookaheadDelegate();

        inner.getClass();
        return policy.maxIntrinsicWidth(this, inner, height);
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        LayoutModifierNodeCoordinator node = this.delegate;

        IntrinsicMeasurer policy = node.layoutModifierNode;
        NodeCoordinator coordinator = node.wrapped;

        coordinator.getClass();
        LookaheadDelegate inner = coordinator.getLookaheadDelegate();

        inner.getClass();
        return policy.minIntrinsicHeight(this, inner, width);
    }

    @Override
    public final PlaceableLike measure(long constraints) {
        // Constraints are recorded with setMeasurementConstraints before measuring. The policy's
        // result goes to setMeasureResult, and this object is returned.
        setMeasurementConstraints(constraints);

        new ConstraintsValue(constraints);

        LayoutModifierNodeCoordinator node = this.delegate;

        IntrinsicMeasurer policy = node.layoutModifierNode;
        NodeCoordinator coordinator = node.wrapped;

        coordinator.getClass();
        LookaheadDelegate inner = coordinator.getLookaheadDelegate();

        inner.getClass();
        setMeasureResult(policy.measure(this, inner, constraints));
        return this;

    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        LayoutModifierNodeCoordinator node = this.delegate;

        IntrinsicMeasurer policy = node.layoutModifierNode;
        NodeCoordinator coordinator = node.wrapped;

        coordinator.getClass();
        LookaheadDelegate inner = coordinator.getLookaheadDelegate();

        inner.getClass();
        return policy.maxIntrinsicHeight(this, inner, width);
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLine alignment) {
        // The computed position is also put into cachedAlignmentLinesMap with its alignment before
        // being returned.
        int position = LayoutModifierNodeCoordinatorKt.calculateAlignmentAndPlaceChildAsNeeded(this, alignment);
        // The map is keyed by the position value, with the alignment line as the stored value.
        this.cachedAlignmentLinesMap.put(position, alignment);
        return position;

    }
}
