package unnamed;

/**
 * Animation spec whose values never change: 300 ms delay, 400 ms duration, damping ratio 16 and
 * stiffness 0.
 */
public final class FixedAnimationConfig implements AnimationSpec {
    @Override
    public final long getDelayMillis() {
        return 300L;
    }

    @Override
    public final long getDurationMillis() {
        return 400L;
    }

    @Override
    public final float getDampingRatio() {
        return 16.0f;
    }

    @Override
    public final long getStiffness() {
        return 0L;
    }
}
