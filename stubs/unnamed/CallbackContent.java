// Stand-in for a Compose foundation context-menu item: a button labelled by its label lambda whose
// click calls onClick.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CallbackContent implements Function3 {
    public final Function2 label;
    public final Function0 onClick;

    public CallbackContent(Function2 label, CallbackRegistry registry, RestartableLambda leadingIcon, Function0 onClick) {
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object colors, Object composer, Object changed) {
        Buttons.button(onClick, null, true, null, null, null, (Function3) (row, c, ch) -> label.invoke(c, 0), (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
