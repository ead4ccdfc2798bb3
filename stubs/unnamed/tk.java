// Stand-in for Compose foundation's clickable node (obfuscated tk): Q0 writes its semantics.
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class tk extends ModifierNode {
    public InteractionSource interactionSource;
    public xc0 indication;
    public boolean indicationIsExact;
    public boolean enabledClick;
    public String label;
    public Role role;
    public Function0 onClick;

    public tk(InteractionSource interactionSource, xc0 indication, boolean indicationIsExact, boolean enabledClick,
              String label, Role role, Function0 onClick) {
        update(interactionSource, indication, indicationIsExact, enabledClick, label, role, onClick);
    }

    public void update(InteractionSource interactionSource, xc0 indication, boolean indicationIsExact,
                       boolean enabledClick, String label, Role role, Function0 onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.indicationIsExact = indicationIsExact;
        this.enabledClick = enabledClick;
        this.label = label;
        this.role = role;
        this.onClick = onClick;
    }

    /** applySemantics */
    public void Q0(hh1 writer) {
    }
}
