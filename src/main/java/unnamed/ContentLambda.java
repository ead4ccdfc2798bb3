/*
 * Captures the arguments of one TextField call so that the composer can rerun it later as a
 * Function2 taking the composer and the changed flags.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
public final class ContentLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final FieldColors colors;
    public final InteractionSource interactionSource;
    public final Shape shape;
    public final int flags;

    public ContentLambda(
            Modifier modifier,
            boolean enabled,
            boolean readOnly,
            FieldColors fieldColors,
            InteractionSource interactionSource,
            Shape fieldShape,
            int flags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.colors = fieldColors;
        this.interactionSource = interactionSource;
        this.shape = fieldShape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be the Composer and p2 an Integer; the unboxing that follows runs only for its
        // cast, and its value is dropped.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The incoming p2 flags are not used: the flags captured at construction get bit 0 set
        // before updateChangedFlags, so a captured 6 becomes 7.
        int updateChangedFlags = DeclaredMathUtils.updateChangedFlags(this.flags | 1);
        TextFieldKt.TextField(
                this.modifier,
                this.enabled,
                this.readOnly,
                this.colors,
                this.interactionSource,
                this.shape,
                composer,
                updateChangedFlags);
        return Unit.INSTANCE;
    }
}
