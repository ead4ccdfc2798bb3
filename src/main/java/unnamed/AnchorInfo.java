/*
 * Holds one end of a text selection as a direction, a character offset and the id of the
 * selectable it lies in, and compares by all three values.
 */
package unnamed;

/**
 * This is an immutable selection anchor. TextPaintAlpha needs the same direction instance, offset and
 * selectableId.
 */
public final class AnchorInfo {
    public final ResolvedFont direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(ResolvedFont direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo anchorInfo = (AnchorInfo) obj;
        if (this.direction != anchorInfo.direction) {
            return false;
        }
        if (this.offset != anchorInfo.offset) {
            return false;
        }
        return this.selectableId == anchorInfo.selectableId;
    }

    @Override
    public final int hashCode() {
        // The hash mixes all three fields that equals compares, so equal anchors hash alike. A
        // null direction makes this throw NullPointerException.
        return Long.hashCode(this.selectableId) + MessageBuilderKt.mixInt(this.offset, this.direction.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ')';
    }
}
