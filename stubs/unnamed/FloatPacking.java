// Stand-in for Compose's packFloats (two floats packed into one long).
package unnamed;

public final class FloatPacking {
    public static long pack(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xffffffffL);
    }
}
