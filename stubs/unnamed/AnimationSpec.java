// Stand-in for the Compose interface of a fixed timing configuration (delay, duration, damping, stiffness).
package unnamed;

public interface AnimationSpec {
    long getDelayMillis();

    long getDurationMillis();

    float getDampingRatio();

    long getStiffness();
}
