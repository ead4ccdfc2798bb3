/*
 * An implementation reports its arity through asInt, and getArity simply returns that value.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

/** kotlin's FunctionBase with getArity named asInt. */
public interface IntValued extends FunctionBase {
    int asInt();

    @Override
    default int getArity() {
        return asInt();
    }
}
