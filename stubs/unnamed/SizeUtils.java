// Stand-in for the Compose border note that shrinks a packed size by a stroke width on both sides.
package unnamed;

public final class SizeUtils {
    public static long lerpSize(float stroke, long size) {
        float width = Float.intBitsToFloat((int) (size >> 32)) - stroke;
        float height = Float.intBitsToFloat((int) size) - stroke;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
