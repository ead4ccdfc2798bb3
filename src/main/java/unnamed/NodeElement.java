/*
 * Immutable description of a selectable, clickable node: create builds a BooleanSetting from its
 * five fields, update copies them into an existing BooleanSetting, and equals and hashCode compare
 * the same fields.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
final class NodeElement extends ModifierNodeElement {
    public final boolean selected;
    public final InteractionSource interactionSource;
    public final boolean enabled;
    public final Role role;
    public final Function0 onClick;

    public NodeElement(boolean selected, InteractionSource interactionSource, boolean enabled, Role role, Function0 onClick) {
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }

    /**
     * Requires an exact class match, so a subclass instance is never equal. onClick is compared by
     * reference.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && NodeElement.class == other.getClass()) {
            NodeElement that = (NodeElement) other;
            if (selected != that.selected) {
                return false;
            } else if (!Intrinsics.areEqual(interactionSource, that.interactionSource)) {
                return false;
            } else if (enabled != that.enabled) {
                return false;
            } else if (!role.equals(that.role)) {
                return false;
            } else {
                return onClick == that.onClick;
            }
        } else {
            return false;
        }
    }

    @Override
    public ModifierNode create() {
        // selected is not among the constructor arguments, so it is assigned afterwards, without
        // the invalidate call that update makes.
        BooleanSetting setting = new BooleanSetting(interactionSource, null, false, enabled, null, role, onClick);
        setting.selected = selected;
        return setting;
    }

    @Override
    public void update(ModifierNode node) {
        // The cast assumes the node was produced by create.
        BooleanSetting setting = (BooleanSetting) node;
        // Invalidate only when selected actually changes. The other fields are pushed through
        // update on every call.
        if (setting.selected != selected) {
            setting.selected = selected;
            CommonUtils.invalidate(setting);
        }
        setting.update(interactionSource, null, false, enabled, null, role, onClick);
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(selected) * 31;
        InteractionSource source = interactionSource;
        int combined = MessageBuilderKt.hashBoolean(
                MessageBuilderKt.hashBoolean((result + (source != null ? source.hashCode() : 0)) * 961, 31, false),
                31, enabled);
        int withRole = MessageBuilderKt.mixHash(role.value, combined, 31);
        return onClick.hashCode() + withRole;
    }
}
