package unnamed;

/**
 * The value is final and fixed at construction; subclasses cannot reassign it.
 */
public abstract class ValueHolder {
    public final Object value;

    public ValueHolder(Object obj) {
        this.value = obj;
    }
}
