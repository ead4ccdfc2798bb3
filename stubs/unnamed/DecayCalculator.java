// Stand-in for Compose animation's FlingCalculator(friction, density) of the spline decay.
package unnamed;

public final class DecayCalculator {
    public final float friction;
    public final Density density;

    public DecayCalculator(float friction, Density density) {
        this.friction = friction;
        this.density = density;
    }
}
