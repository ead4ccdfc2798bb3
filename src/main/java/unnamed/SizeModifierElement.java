/*
 * Modifier element that carries an alignment, an orientation, two fill flags and optional bounds.
 * create builds a SizeModifierNode from these values, and update pushes the same values into an
 * existing node. equals covers all five fields, so elements built from equal values compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class SizeModifierElement extends ModifierNodeElement {
    public final Alignment alignment;
    public final Orientation orientation;
    public final boolean fillWidth;
    public final boolean fillHeight;
    public final LayoutBounds bounds;

    public SizeModifierElement(Alignment alignment, Orientation orientation, boolean fillWidth, boolean fillHeight,
                               LayoutBounds bounds) {
        this.alignment = alignment;
        this.orientation = orientation;
        this.fillWidth = fillWidth;
        this.fillHeight = fillHeight;
        this.bounds = bounds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SizeModifierElement)) return false;
        SizeModifierElement n = (SizeModifierElement) o;
        return Intrinsics.areEqual(this.alignment, n.alignment)
                && orientation == n.orientation
                && fillWidth == n.fillWidth
                && fillHeight == n.fillHeight
                && Intrinsics.areEqual(this.bounds, n.bounds);
    }

    /**
     * The first three node arguments are always null. Only bounds, orientation, alignment and the
     * two fill flags come from this element.
     */
    @Override
    public final ModifierNode create() {
        return new SizeModifierNode(null, null, null, this.bounds, orientation,
                alignment, fillWidth, fillHeight);
    }

    /**
     * Passes the same values in the same order as create.
     */
    @Override
    public final void update(ModifierNode node) {
        ((SizeModifierNode) node).updateNode(null, null, null, this.bounds, orientation,
                alignment, fillWidth, fillHeight);
    }

    @Override
    public final int hashCode() {
        // alignment must be non-null here. bounds may be null, in which case it adds 0.
        int result = alignment.hashCode() * 31;
        result = MessageBuilderKt.mixBoolean((orientation.hashCode() + result) * 961, 31, fillWidth);
        result = MessageBuilderKt.mixBoolean(result, 961, fillHeight);
        LayoutBounds bounds = this.bounds;
        return (result + (bounds != null ? bounds.hashCode() : 0)) * 31;
    }
}
