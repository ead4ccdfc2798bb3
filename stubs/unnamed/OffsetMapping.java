// Stand-in for a Compose text offset-mapping base class (map(offset) between original and shown text).
package unnamed;

public abstract class OffsetMapping {
    public final Span original;
    public final Span transformed;
    public final int kind;

    public OffsetMapping(Span original, Span transformed, int kind) {
        this.original = original;
        this.transformed = transformed;
        this.kind = kind;
    }

    public abstract long map(long value);

    /** Transformed text offset to original offset (identity unless a subclass maps it). */
    public int toOriginalOffset(int offset) {
        return offset;
    }
}
