// Stand-in for Compose foundation-layout's WrapContentElement alignment callback (merged lambda).
package unnamed;

public final class AlignBlock {
    public final Object alignment;
    public final byte kind;

    public AlignBlock(Object alignment, byte kind) {
        this.alignment = alignment;
        this.kind = kind;
    }
}
