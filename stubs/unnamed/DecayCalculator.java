// Stand-in for Compose animation's FlingCalculator(friction, density) of the spline decay.
package unnamed;

public final class DecayCalculator {
    public DecayCalculator(float friction, Density density) {
    }
}
