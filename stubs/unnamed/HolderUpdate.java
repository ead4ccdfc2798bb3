// Stand-in for Compose saveable's SideEffect lambda that updates a SaveableHolder.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HolderUpdate implements Function0 {
    public final SavedValueHolder holder;
    public final Object value;
    public final Object[] inputs;

    public HolderUpdate(SavedValueHolder holder, StateSaver saver, SaveRegistry registry, String key, Object value, Object[] inputs, byte kind) {
        this.holder = holder;
        this.value = value;
        this.inputs = inputs;
    }

    @Override
    public Object invoke() {
        // Drops saver, registry and key, which Compose's holder update also stores.
        holder.value = value;
        holder.inputs = inputs;
        return Unit.INSTANCE;
    }
}
