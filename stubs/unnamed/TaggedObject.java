// Stand-in for a Compose R8-merged holder object (kind chosen by the byte).
package unnamed;

public final class TaggedObject {
    public TaggedObject(byte kind) {
    }
}
