/*
 * Holds PisteCard's arguments so the composition can call invoke to run the card again with them.
 * The composer arrives as the first argument and the second is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of PisteUtils.PisteCard: composes the card again with the same arguments. */
public final class PisteCardBlock implements Function2 {
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final int changed;

    public PisteCardBlock(String title, String subtitle, Modifier modifier, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit of changed is set, so 6 becomes 7, before the value passes through
        // DeclaredMathUtils.updateChangedFlags.
        PisteUtils.PisteCard(title, subtitle, modifier, (Composer) composer, DeclaredMathUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
