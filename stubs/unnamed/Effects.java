// Stand-in for Compose runtime's SideEffect (runs the effect after the composition applies it; here at once).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Effects {
    public static void sideEffect(Function0 effect, Composer composer) {
        effect.invoke();
    }
}
