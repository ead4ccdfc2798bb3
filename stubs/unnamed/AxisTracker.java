// Stand-in for Compose's VelocityTracker1D (samples ring buffer, addPoint, velocity).
package unnamed;

public final class AxisTracker {
    public final Object[] samples = new Object[20];
    public int index;

    public void addPoint(float value, long timeMillis) {
        index = (index + 1) % samples.length;
        samples[index] = value;
    }

    public float velocity(float maximumVelocity) {
        // Always zero; Compose computes it from samples.
        return 0.0f;
    }
}
