// Stand-in for Compose foundation-layout's WrapContentElement alignment callback (merged lambda).
package unnamed;

public final class AlignBlock {
    public AlignBlock(Object alignment, byte kind) {
    }
}
