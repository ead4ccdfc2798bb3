/*
 * Holds Snowfall's arguments so the composition can run it again through invoke, with the composer
 * as the first argument. Both kinds take the same path in invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of PisteUtils.Snowfall (kind 0 after the early exit with animations off, kind 1
 * after drawing); both compose Snowfall again with the same arguments.
 */
public final class SnowfallBlock implements Function2 {
    public final Integer key;
    public final Function0 onDone;
    public final int changed;
    public final byte kind;

    public SnowfallBlock(Integer key, Function0 onDone, int changed, byte kind) {
        this.key = key;
        this.onDone = onDone;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit of changed is set, so 0 becomes 1, before the value passes through
        // DeclaredMathUtils.updateChangedFlags.
        PisteUtils.Snowfall(key, onDone, (Composer) composer, DeclaredMathUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
