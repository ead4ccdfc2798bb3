// Stand-in for the Compose text TextRange(start, end) packing.
package unnamed;

public final class TextRanges {
    /**
     * No check for negative offsets, which Compose's TextRange rejects.
     */
    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
