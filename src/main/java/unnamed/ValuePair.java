/*
 * Two fixed values of any type, set once in the constructor.
 */
package unnamed;

/** An immutable pair read through its fields. */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
