/*
 * Abstract base that holds one value, set at construction, for subclasses to read.
 */
package unnamed;

public abstract class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
