// Stand-in for Compose animation's FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold).
package unnamed;

public final class FloatSpring implements FloatAnimation {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public FloatSpring(float dampingRatio, float stiffness) {
        this(dampingRatio, stiffness, 0.01f);
    }

    public FloatSpring(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
