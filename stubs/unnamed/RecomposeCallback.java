// Stand-in for the restart lambda of the Compose foundation ContextMenuScope.Content.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeCallback implements Function2 {
    public final int changed;
    public final CallbackRegistry registry;
    public final RenderScope colors;

    public RecomposeCallback(byte kind, int changed, CallbackRegistry registry, RenderScope colors) {
        this.changed = changed;
        this.registry = registry;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        registry.render(colors, (Composer) composer, DeclaredMathUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
