/*
 * Subclasses supply apply(), and invoke forwards to it, so calling the reference as a function
 * yields apply's value. The constructor passes its arguments to PropertyReference0 unchanged.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference0;

/** kotlin's PropertyReference0 with invoke named apply. */
public abstract class PropertyRef extends PropertyReference0 {
    public PropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public abstract Object apply();

    @Override
    public Object invoke() {
        return apply();
    }
}
