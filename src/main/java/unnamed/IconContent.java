/*
 * Composable lambda: invoke casts its first argument to Composer, draws the stored vector icon
 * with it through IconKt.icon, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A navigation item's icon: Icon(icon). */
public final class IconContent implements Function2 {
    public final VectorIcon icon;
    public final byte kind;

    public IconContent(VectorIcon icon, byte kind) {
        this.icon = icon;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        IconKt.icon(icon, (Composer) composer);
        return Unit.INSTANCE;
    }
}
