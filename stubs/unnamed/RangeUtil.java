// Stand-in for Compose text's TextRange min/max of a packed (start, end) range.
package unnamed;

public final class RangeUtil {
    public static int min(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int max(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
