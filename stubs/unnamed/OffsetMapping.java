// Stand-in for a Compose text offset-mapping base class (map(offset) between original and shown text).
package unnamed;

public abstract class OffsetMapping {
    public OffsetMapping(Span original, Span transformed, int kind) {
    }

    public abstract long map(long value);

    /** Offset in the shown text back to the original text (here: the same offset). */
    public int toOriginalOffset(int offset) {
        return offset;
    }
}
