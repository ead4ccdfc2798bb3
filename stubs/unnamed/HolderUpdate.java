// Stand-in for Compose saveable's SideEffect lambda that updates a SaveableHolder.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HolderUpdate implements Function0 {
    public final SavedValueHolder holder;
    public final StateSaver saver;
    public final SaveRegistry registry;
    public final String key;
    public final Object value;
    public final Object[] inputs;
    public final byte kind;

    public HolderUpdate(SavedValueHolder holder, StateSaver saver, SaveRegistry registry, String key, Object value, Object[] inputs, byte kind) {
        this.holder = holder;
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        holder.saver = saver;
        holder.registry = registry;
        holder.key = key;
        holder.value = value;
        holder.inputs = inputs;
        return Unit.INSTANCE;
    }
}
