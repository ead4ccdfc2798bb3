// Stand-in for a Compose holder object (kind chosen by the byte).
package unnamed;

public final class TaggedObject {
    public TaggedObject(byte kind) {
    }
}
