// Stand-in for Compose animation's FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold).
package unnamed;

public final class FloatSpring implements FloatAnimation {
    /**
     * Ignores its arguments, which FloatSpringSpec keeps for computing the spring.
     */
    public FloatSpring(float dampingRatio, float stiffness) {
    }

    public FloatSpring(float dampingRatio, float stiffness, float visibilityThreshold) {
    }
}
