/*
 * An OffsetMapping whose map returns every offset unchanged, passing its spans and kind to the
 * superclass.
 */
package unnamed;

public final class IdentityOffsetMapping extends OffsetMapping {
    public IdentityOffsetMapping(Span original, Span transformed, int kind) {
        super(original, transformed, kind);
    }

    @Override
    public final long map(long value) {
        return value;
    }
}
