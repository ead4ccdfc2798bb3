/*
 * Wraps a HorizontalAlignment as a value type: two instances are equal when their horizontal
 * fields are equal, and toString prints that field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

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
        // The class is final, so this test accepts exactly this type.
        if (!(obj instanceof HorizontalCrossAxisAlignment)) {
            return false;
        }
        // Intrinsics.areEqual tolerates null, so two wrappers that both hold null compare equal.
        return Intrinsics.areEqual(this.horizontal, ((HorizontalCrossAxisAlignment) obj).horizontal);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when horizontal is null, although equals goes through
        // Intrinsics.areEqual.
        return this.horizontal.hashCode();
    }

    @Override
    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal="
                + this.horizontal
                + ")";
    }
}
