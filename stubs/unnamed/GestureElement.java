// Stand-in for the Compose foundation pointer-input element of a selection handle (no view effect).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GestureElement implements Modifier {
    public GestureElement(Function0 onPosition, Function2 onDrag, byte kind) {
    }
}
