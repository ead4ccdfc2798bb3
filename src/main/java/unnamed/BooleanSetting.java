/*
 * ClickableNode that also reports its selected flag in semantics; the constructor forwards every
 * argument to ClickableNode, and selected starts false.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
public final class BooleanSetting extends ClickableNode {

    public boolean selected;

    /**
     * Writes the selected flag, boxed, to the writer under key SemanticsProperties.Selected.
     */
    @Override
    public final void applyAdditionalSemantics(SemanticsPropertyReceiver writer) {
        boolean value = this.selected;

        NodeKey key = SemanticsProperties.Selected;

        // getClass() throws NullPointerException if Selected is null, before anything is written.
        key.getClass();

        writer.set(key, value);
    }

    public BooleanSetting(InteractionSource interactionSource, IndicationNodeFactory indication, boolean indicationIsExact, boolean enabled, String label, Role role, Function0 onClick) {
        super(interactionSource, indication, indicationIsExact, enabled, label, role, onClick);

    }
}
