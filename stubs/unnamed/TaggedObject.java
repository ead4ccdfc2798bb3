// Stand-in for a Compose R8-merged holder object (kind chosen by the byte).
package unnamed;

public final class TaggedObject {
    public final byte kind;

    public TaggedObject(byte kind) {
        this.kind = kind;
    }
}
