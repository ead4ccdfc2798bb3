// Stand-in for Compose runtime's derivedStateOf.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DerivedStates {
    public static State derivedOf(Function0 calculation) {
        return new DerivedState(calculation, null);
    }
}
