/*
 * Boxes a long holding two 32-bit float bit patterns, the first in the high half and the second in
 * the low half, and offers static helpers that work on the raw long. equals and hashCode go by the
 * long alone, and toString delegates to format.
 */
package unnamed;

public final class PackedSize {

    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    public static final float minDimension(long value) {
        // The sign bit of each half is cleared with Integer.MAX_VALUE before conversion, so the
        // smaller absolute value is returned: halves -3.0f and 2.0f give 2.0f.
        return Math.min(Float.intBitsToFloat((int) (value >> 32) & Integer.MAX_VALUE), Float.intBitsToFloat((int) (value & 4294967295L) & Integer.MAX_VALUE));
    }

    // The unspecified size and sizes with a non-positive side count as empty
    public static final boolean isEmpty(long value) {
        // The non-short-circuit | evaluates all three tests. For example, halves 5.0f and 0.0f
        // count as empty because 0.0f <= 0.
        return value == 9205357640488583168L | Float.intBitsToFloat((int) (value >> 32)) <= 0.0F
                | Float.intBitsToFloat((int) (value & 4294967295L)) <= 0.0F;
    }

    /**
     * 9205357640488583168L prints as Size.Unspecified. Any other value prints both floats through
     * GeometryUtils.toStringAsFixed.
     */
    public static String format(long value) {
        if (value != 9205357640488583168L) {
            return "Size(" + GeometryUtils.toStringAsFixed(Float.intBitsToFloat((int) (value >> 32))) + ", " + GeometryUtils.toStringAsFixed(Float.intBitsToFloat((int) (value & 4294967295L))) + ')';
        }
        return "Size.Unspecified";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PackedSize) {
            if (this.packedValue == ((PackedSize) obj).packedValue) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }

}
