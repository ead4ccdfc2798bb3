/*
 * Stores an int as a boolean, with nonzero meaning true, and reports it back as 1 or 0; for
 * example, FlagValue(5).asInt() returns 1.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Reflection;

public abstract class FlagValue implements IntValued, Serializable {
    public final boolean value;

    public FlagValue(int value) {
        this.value = value != 0;
    }

    @Override
    public final int asInt() {
        return this.value ? 1 : 0;
    }

    @Override
    public final String toString() {
        ReflectionSupport.factory.getClass();
        return Reflection.renderLambdaToString(this);
    }
}
