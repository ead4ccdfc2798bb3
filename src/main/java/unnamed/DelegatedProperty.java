/*
 * A property reference that reads its value from a receiver, which must be a ValueSource. apply
 * and get both return that value, and computeReflected returns this reference itself.
 */
package unnamed;

public final class DelegatedProperty extends PropertyRef implements PropertyGetter {

    public DelegatedProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object apply() {
        return get();
    }

    @Override
    public final ReflectedCallable computeReflected() {
        ReflectionSupport.factory.getClass();
        return this;
    }

    @Override
    public final Object get() {
        // A receiver that is not a ValueSource makes this cast throw ClassCastException.
        return ((ValueSource) this.receiver).getValue();
    }
}
