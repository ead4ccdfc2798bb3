// Stand-in for Compose's Velocity value class (two floats packed into a long).
package unnamed;

public final class FlingVelocity {
    /**
     * Discards packed, which Compose's Velocity keeps.
     */
    public FlingVelocity(long packed) {
    }
}
