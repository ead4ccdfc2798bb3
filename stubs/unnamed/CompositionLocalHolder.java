// Stand-in for Compose runtime's static/dynamic ProvidableCompositionLocal (kind chosen by the byte).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CompositionLocalHolder extends ProvidableCompositionLocal {
    /**
     * The kind byte is ignored, so static and dynamic locals behave alike here.
     */
    public CompositionLocalHolder(Function0 defaultFactory, byte kind) {
        super(defaultFactory);
    }
}
