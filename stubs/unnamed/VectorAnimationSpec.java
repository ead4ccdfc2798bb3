// Stand-in for Compose animation's VectorizedAnimationSpec.
package unnamed;

public interface VectorAnimationSpec {
    boolean isInfinite();

    long durationNanos(VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity);

    /**
     * This is abstract here, while Compose by default takes the end velocity from the velocity at
     * the full duration.
     */
    VectorValue endVelocity(VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity);

    VectorValue valueAtNanos(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity);

    VectorValue velocityAtNanos(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity);
}
