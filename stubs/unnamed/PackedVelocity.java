// Stand-in for Compose's Velocity value-class notes (x, y and toString of a packed velocity). x and y
// read any two floats packed by FloatPacking (offsets, sizes too).
package unnamed;

public final class PackedVelocity {
    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    public static String format(long packed) {
        return "(" + x(packed) + ", " + y(packed) + ") px/sec";
    }
}
