// Stand-in for the Compose runtime PersistentCompositionLocalMap: the locals provided at a point of
// the composition (copied on each change).
package unnamed;

import java.util.HashMap;

public final class CompositionLocals {
    static final CompositionLocals EMPTY = new CompositionLocals(new HashMap<>());

    private final HashMap<ProvidableCompositionLocal, Object> values;

    private CompositionLocals(HashMap<ProvidableCompositionLocal, Object> values) {
        this.values = values;
    }

    public Object get(ProvidableCompositionLocal local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue();
    }

    public CompositionLocals plus(ProvidableCompositionLocal local, Object value) {
        HashMap<ProvidableCompositionLocal, Object> copy = new HashMap<>(values);
        copy.put(local, value);
        return new CompositionLocals(copy);
    }
}
