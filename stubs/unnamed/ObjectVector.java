// Stand-in for Compose runtime's MutableVector over a given backing array.
package unnamed;

public final class ObjectVector {
    /**
     * The content is dropped, unlike MutableVector.
     */
    public ObjectVector(Object[] content) {
    }
}
