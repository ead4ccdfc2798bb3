// Stand-in for Compose foundation's clickable node: applyAdditionalSemantics writes its semantics.
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ClickableNode extends ModifierNode {
    public ClickableNode(InteractionSource interactionSource, IndicationNodeFactory indication, boolean indicationIsExact,
                         boolean enabledClick, String label, Role role, Function0 onClick) {
    }

    /**
     * Ignores its arguments, where Compose's node stores and applies them.
     */
    public void update(InteractionSource interactionSource, IndicationNodeFactory indication, boolean indicationIsExact,
                       boolean enabledClick, String label, Role role, Function0 onClick) {
    }

    public void applyAdditionalSemantics(SemanticsPropertyReceiver writer) {
    }
}
