package unnamed;


import kotlin.jvm.functions.Function0;
final class NodeElement extends ModifierNodeElement {
    public final boolean enabled;
    public final InteractionSource interactionSource;
    public final boolean clip;
    public final Role shape;
    public final Function0 tint;

    public NodeElement(boolean enabled, InteractionSource interactionSource, boolean clip, Role shape, Function0 tint) {
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.clip = clip;
        this.shape = shape;
        this.tint = tint;
    }

    /**
     * Requires an exact class match, so a subclass instance is never equal. tint is compared by
     * reference.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && NodeElement.class == other.getClass()) {
            NodeElement that = (NodeElement) other;
            if (enabled != that.enabled) {
                return false;
            } else if (!Equality.areEqual(interactionSource, that.interactionSource)) {
                return false;
            } else if (clip != that.clip) {
                return false;
            } else if (!shape.equals(that.shape)) {
                return false;
            } else {
                return tint == that.tint;
            }
        } else {
            return false;
        }
    }

    @Override
    public ModifierNode create() {
        // The null and false arguments are fixed, so only this element's own fields vary between
        // nodes.
        BooleanSetting setting = new BooleanSetting(interactionSource, null, false, clip, null, shape, tint);
        setting.enabled = enabled;
        return setting;
    }

    @Override
    public void update(ModifierNode node) {
        BooleanSetting setting = (BooleanSetting) node;
        // Invalidate only when enabled actually changes. The other fields are pushed through
        // update on every call.
        if (setting.enabled != enabled) {
            setting.enabled = enabled;
            CommonUtils.invalidate(setting);
        }
        setting.update(interactionSource, null, false, clip, null, shape, tint);
    }

    /**
     * Must agree with equals over the same five fields. A null interactionSource contributes 0,
     * and 961 is 31 squared.
     */
    @Override
    public int hashCode() {
        int result = Boolean.hashCode(enabled) * 31;
        InteractionSource source = interactionSource;
        int combined = MessageBuilderKt.hashBoolean(
                MessageBuilderKt.hashBoolean((result + (source != null ? source.hashCode() : 0)) * 961, 31, false),
                31, clip);
        int withShape = MessageBuilderKt.mixHash(shape.value, combined, 31);
        return tint.hashCode() + withShape;
    }
}
