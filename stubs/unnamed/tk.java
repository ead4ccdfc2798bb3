// Stand-in for Compose foundation's clickable node (obfuscated tk): Q0 writes its semantics.
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class tk extends ModifierNode {
    public tk(InteractionSource interactionSource, xc0 indication, boolean indicationIsExact, boolean enabledClick,
              String label, Role role, Function0 onClick) {
    }

    public void update(InteractionSource interactionSource, xc0 indication, boolean indicationIsExact,
                       boolean enabledClick, String label, Role role, Function0 onClick) {
    }

    /** applySemantics */
    public void Q0(hh1 writer) {
    }
}
