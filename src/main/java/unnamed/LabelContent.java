/*
 * Composable lambda: invoke casts its first argument to Composer and draws the stored label with
 * TextKt.text, leaving every other argument at its zero or null value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A navigation item's label: Text(label). */
public final class LabelContent implements Function2 {
    public final String label;
    public final byte kind;

    public LabelContent(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextKt.text(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
