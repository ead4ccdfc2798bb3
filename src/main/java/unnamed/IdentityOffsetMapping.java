package unnamed;

public final class IdentityOffsetMapping extends OffsetMapping {
    public IdentityOffsetMapping(Span span, Span otherSpan, int i) {
        super(span, otherSpan, i);
    }

    /**
     * Every offset maps to itself, so 42 stays 42.
     */
    @Override
    public final long map(long value) {
        return value;
    }
}
