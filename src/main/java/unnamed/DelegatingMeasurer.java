package unnamed;

/**
 * Every call reads node.f0 and the coordinator's S0() afresh, so replacing either on node takes
 * effect at the next call.
 */
public final class DelegatingMeasurer extends rp0 {

    public final cj0 delegate;

    public DelegatingMeasurer(cj0 node) {
        super(node);
        this.delegate = node;
    }

    @Override
    public final int O(int i) {
        cj0 node = this.delegate;

        IntrinsicMeasurer policy = node.f0;
        jx0 coordinator = node.z;

        // The getClass() calls throw NullPointerException early if the coordinator or inner is
        // null.
        coordinator.getClass();
        rp0 inner = coordinator.S0();

        inner.getClass();
        return policy.minIntrinsicWidth(this, inner, i);
    }

    @Override
    public final int W(int i) {
        cj0 node = this.delegate;

        IntrinsicMeasurer policy = node.f0;
        jx0 coordinator = node.z;

        coordinator.getClass();
        rp0 inner = coordinator.S0();

        inner.getClass();
        return policy.maxIntrinsicWidth(this, inner, i);
    }

    @Override
    public final int Z(int i) {
        cj0 node = this.delegate;

        IntrinsicMeasurer policy = node.f0;
        jx0 coordinator = node.z;

        coordinator.getClass();
        rp0 inner = coordinator.S0();

        inner.getClass();
        return policy.minIntrinsicHeight(this, inner, i);
    }

    @Override
    public final PlaceableLike e(long constraints) {
        // Constraints are recorded with m0 before measuring. The policy's result goes to M0, and
        // this object is returned.
        m0(constraints);

        new ConstraintsValue(constraints);

        cj0 node = this.delegate;

        IntrinsicMeasurer policy = node.f0;
        jx0 coordinator = node.z;

        coordinator.getClass();
        rp0 inner = coordinator.S0();

        inner.getClass();
        M0(policy.measure(this, inner, constraints));
        return this;

    }

    @Override
    public final int f(int i) {
        cj0 node = this.delegate;

        IntrinsicMeasurer policy = node.f0;
        jx0 coordinator = node.z;

        coordinator.getClass();
        rp0 inner = coordinator.S0();

        inner.getClass();
        return policy.maxIntrinsicHeight(this, inner, i);
    }

    @Override
    public final int o0(f3 alignment) {
        // The computed position is also handed to D.g with its alignment before being returned.
        int position = ea0.h(this, alignment);
        this.D.g(position, alignment);
        return position;

    }
}
