package unnamed;

/**
 * Value wrapper whose equality and hash depend only on horizontal.
 */
public final class HorizontalCrossAxisAlignment {
    public final HorizontalAlignment horizontal;

    public HorizontalCrossAxisAlignment(HorizontalAlignment alignmentValue) {
        this.horizontal = alignmentValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalCrossAxisAlignment)) {
            return false;
        }
        return Layouts.areEqual(this.horizontal, ((HorizontalCrossAxisAlignment) obj).horizontal);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when horizontal is null, although equals goes through
        // Layouts.areEqual.
        return this.horizontal.hashCode();
    }

    @Override
    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal="
                + this.horizontal
                + ")";
    }
}
