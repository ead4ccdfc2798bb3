// Stand-in for the Compose runtime ProvidableCompositionLocal (compositionLocalOf).
package unnamed;

import kotlin.jvm.functions.Function0;

public class ProvidableCompositionLocal {
    private final Function0 defaultFactory;

    public ProvidableCompositionLocal(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    public Object defaultValue() {
        // Factory runs each read; Compose caches the default.
        return defaultFactory == null ? null : defaultFactory.invoke();
    }
}
