// Stand-in for the Compose UI graphics ColorKt: colours are packed as Compose does (ARGB in the high
// 32 bits, sRGB); 0 and Color.unspecified mean "no colour given".
package unnamed;

public final class ColorKt {
    public static long colorOf(long argb) {
        return argb << 32;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static boolean isSpecified(long color) {
        // Compose counts 0, transparent black, as specified.
        return color != 0L && color != Color.unspecified;
    }
}
