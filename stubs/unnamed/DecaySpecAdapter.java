// Stand-in for Compose animation's VectorizedFloatAnimationSpec built over an Animations object.
package unnamed;

public final class DecaySpecAdapter {
    public DecaySpecAdapter(Object animations) {
    }

    /**
     * Zero duration: the value jumps to the target and keeps the initial velocity, unlike a real
     * spring spec.
     */
    public long durationNanos(VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        return 0L;
    }

    public VectorValue endVelocity(VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        return initialVelocity;
    }

    public VectorValue valueAtNanos(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        return targetValue;
    }

    public VectorValue velocityAtNanos(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        return initialVelocity;
    }
}
