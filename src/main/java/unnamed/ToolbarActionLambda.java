/*
 * Bundles twenty-two lambda bodies behind one Function3, with a byte kind choosing the branch on
 * every invoke. Kind 0 draws a toolbar inside a box scope. Kinds 1 to 3 are measure blocks that
 * take a measure scope, a measurable and a boxed ConstraintsValue, and return the layout result.
 * All remaining kinds render one fixed text label in a row scope. The composable branches read
 * changed bits from p3, decide whether the body must run and otherwise call skipToGroupEnd.
 * Arguments must match the chosen kind's casts, or invoke throws ClassCastException.
 */
package unnamed;


import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;
public final class ToolbarActionLambda implements Function3 {
    /**
     * Fixed at construction and read once per invoke to pick the branch, so one instance always
     * runs the same body.
     */
    public final byte kind;

    public ToolbarActionLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // dirty stays false unless a row case finds its flags outside the skip pattern; case 0
        // computes its own condition inline.
        boolean dirty = false;
        // Built on each call, but only passed, as an empty map, to layout in cases 1 to 3.
        Map arrangement = MapsKt.emptyMap();
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Unlike the row cases, this branch compares its scope argument itself against the
            // previous composition.
            case 0: {
                BoxScope boxScope = (BoxScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // When neither bit of mask 6 is set, the composer compares boxScope and adds 4 if
                // it changed or 2 if not; for example, 16 with an unchanged scope becomes 18.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(boxScope) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1 and 16, and only the exact value 18 makes the second
                // argument false. Starting from 0 with an unchanged scope gives 2, which is not
                // 18, so true is passed.
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    // The modifier chain is built inside out: fillSize with Dimens.sizeLimit, then
                    // LayoutModifiers.DEFAULT, then paddingAll with Dimens.padding, and align to
                    // the box's alignment last; render gets 0 as its final argument.
                    Toolbar.render(Layouts.align(LayoutModifiers.paddingAll(SizeModifiers.fillSize(ModifierCompanion.INSTANCE, 0.0f, Dimens.sizeLimit, 1).then(LayoutModifiers.DEFAULT), Dimens.padding), boxScope.alignment, Layouts.DEFAULT), composer, 0);
                    break;
                } else {
                    // Reached when shouldExecute returns false; the composer jumps to the end of
                    // the current group instead of emitting the toolbar.
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                MeasureScope measureScope = (MeasureScope) p1;
                MeasurableLike measurable = (MeasurableLike) p2;
                // spacing is 10 passed through roundToPx, so it varies with the scope's density;
                // totalSpacing is twice that, so if roundToPx gives 25, totalSpacing is 50.
                int spacing = measureScope.roundToPx(10.0F);
                // p3 arrives boxed, so its packed long is unwrapped before the child constraints
                // are built.
                long constraints = ((ConstraintsValue) p3).value;
                int totalSpacing = spacing * 2;
                // The child is measured with constraints from Constraints.fixed(totalSpacing, 0,
                // constraints). The reported width then drops totalSpacing, so with totalSpacing at
                // 50 a child 300 wide is laid out as 250.
                PlaceableLike measured = measurable.measure(Constraints.fixed(totalSpacing, 0, constraints));
                int width = measured.width;
                // The height passes through unchanged, and PlacementLambda receives the single
                // spacing, 25 in the example above, rather than totalSpacing, along with kind 1.
                return measureScope.layout(width - totalSpacing, measured.height, arrangement, new PlacementLambda(measured, spacing, (byte) 1));
            }
            case 2: {
                MeasureScope measureScope = (MeasureScope) p1;
                MeasurableLike measurable = (MeasurableLike) p2;
                int spacing = measureScope.roundToPx(10.0F);
                long constraints = ((ConstraintsValue) p3).value;
                int totalSpacing = spacing * 2;
                // Same as case 1 on the other axis: totalSpacing goes in the second position and
                // comes off the height, so a child 200 high with totalSpacing at 50 is reported as
                // 150.
                PlaceableLike measured = measurable.measure(Constraints.fixed(0, totalSpacing, constraints));
                int width = measured.width;
                // Here the width passes through, and PlacementLambda gets kind 0 instead of case
                // 1's kind 1.
                return measureScope.layout(width, measured.height - totalSpacing, arrangement, new PlacementLambda(measured, spacing, (byte) 0));
            }
            case 3: {
                MeasureScope measureScope = (MeasureScope) p1;
                MeasurableLike measurable = (MeasurableLike) p2;
                long constraints = ((ConstraintsValue) p3).value;
                // Measures with the incoming constraints untouched, so the layout takes the
                // child's own width and height.
                PlaceableLike measured = measurable.measure(constraints);
                int width = measured.width;
                // Uses the layout overload with one more argument: a SelectorLambda of kind 18
                // ahead of the Placement of kind 1 that holds the measured child.
                return measureScope.layout(width, measured.height, arrangement, new SelectorLambda((byte) 18), new Placement(measured, (byte) 1));
            }
            case 4: {
                RowScope rowScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // getClass is called only so that a null rowScope throws NullPointerException; the
                // scope is otherwise unused.
                rowScope.getClass();
                // Only bits under mask 17 are tested, since rowScope is never checked for change;
                // 16 is the one pattern that leaves dirty false.
                if ((changed & 17) != 16) {
                    dirty = true;
                }
                // Example: changed 17 keeps bit 0, so dirty is true; changed 0 also gives true,
                // because the masked value 0 is not 16.
                if (composer.shouldExecute(changed & 1, dirty)) {
                    // Shows a fixed label; the other arguments are zeros, nulls and false, with 6,
                    // 0 and 262142 as trailing integers, the same in every row case except 17.
                    TextKt.text("Se connecter avec portail.example", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    // Skips the label group when shouldExecute returns false; the method still
                    // returns Unit.
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Kind 5 differs from case 4 only in its label text; the dirty test, the shouldExecute
            // call and the skip path are identical, so edits to that gating must be copied into
            // every row case.
            case 5: {
                RowScope rowScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                rowScope.getClass();
                if ((changed & 17) != 16) {
                    dirty = true;
                }
                if (composer.shouldExecute(changed & 1, dirty)) {
                    TextKt.text("Copier", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Kind 6 uses the same row pattern; dirty starts false for this call, since each
            // invoke runs exactly one case.
            case 6: {
                RowScope rowScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                rowScope.getClass();
                if ((changed & 17) != 16) {
                    dirty = true;
                }
                if (composer.shouldExecute(changed & 1, dirty)) {
                    TextKt.text("Ajouter", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Kind 7 uses the same row pattern; a p3 that is not an Integer fails at the cast
            // before any composer call.
            case 7: {
                RowScope rowScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                rowScope.getClass();
                if ((changed & 17) != 16) {
                    dirty = true;
                }
                if (composer.shouldExecute(changed & 1, dirty)) {
                    TextKt.text("Accepter", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Kind 8 uses the same row pattern; nothing from rowScope reaches the text call, which
            // only gets the composer.
            case 8: {
                RowScope rowScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                rowScope.getClass();
                if ((changed & 17) != 16) {
                    dirty = true;
                }
                if (composer.shouldExecute(changed & 1, dirty)) {
                    TextKt.text("Se déconnecter", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Kind 9 uses the same row pattern; when shouldExecute returns false, the label is not
            // emitted on this pass.
            case 9: {
                RowScope rowScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                rowScope.getClass();
                if ((changed & 17) != 16) {
                    dirty = true;
                }
                if (composer.shouldExecute(changed & 1, dirty)) {
                    TextKt.text("Fermer", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Kind 10 uses the same row pattern; after the label, the text call passes 0L for each
            // long argument and null for each object argument.
            case 10: {
                RowScope rowScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                rowScope.getClass();
                if ((changed & 17) != 16) {
                    dirty = true;
                }
                if (composer.shouldExecute(changed & 1, dirty)) {
                    TextKt.text("Chercher", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Kind 11 uses the same row pattern; bit 0 is forwarded as changed & 1, so 17 passes 1
            // and 16 passes 0.
            case 11: {
                RowScope rowScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                rowScope.getClass();
                if ((changed & 17) != 16) {
                    dirty = true;
                }
                if (composer.shouldExecute(changed & 1, dirty)) {
                    TextKt.text("Autour de moi", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Kind 12 uses the same plain row pattern as case 4.
            case 12: {
                RowScope rowScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                rowScope.getClass();
                if ((changed & 17) != 16) {
                    dirty = true;
                }
                if (composer.shouldExecute(changed & 1, dirty)) {
                    TextKt.text("Supprimer", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Kind 13 shows the same label as kind 12, so the two kinds render the same text.
            case 13: {
                RowScope rowScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                rowScope.getClass();
                if ((changed & 17) != 16) {
                    dirty = true;
                }
                if (composer.shouldExecute(changed & 1, dirty)) {
                    TextKt.text("Supprimer", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Kind 14 uses the same row pattern; the result is Unit whether the label ran or was
            // skipped.
            case 14: {
                RowScope rowScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                rowScope.getClass();
                if ((changed & 17) != 16) {
                    dirty = true;
                }
                if (composer.shouldExecute(changed & 1, dirty)) {
                    TextKt.text("Annuler", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Kind 15 uses the same row pattern; bits above 16 are dropped by mask 17, so changed
            // 48 masks to 16 and leaves dirty false.
            case 15: {
                RowScope rowScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                rowScope.getClass();
                if ((changed & 17) != 16) {
                    dirty = true;
                }
                if (composer.shouldExecute(changed & 1, dirty)) {
                    TextKt.text("Appeler le 112", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Kind 16 uses the same row pattern; changed 18 masks to 16, so bit 1 is ignored here
            // and dirty stays false.
            case 16: {
                RowScope rowScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                rowScope.getClass();
                if ((changed & 17) != 16) {
                    dirty = true;
                }
                if (composer.shouldExecute(changed & 1, dirty)) {
                    TextKt.text("Terminer la journée", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 17: {
                RowScope rowScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                rowScope.getClass();
                if ((changed & 17) != 16) {
                    dirty = true;
                }
                if (composer.shouldExecute(changed & 1, dirty)) {
                    // The one row case with styled text: it passes ComposeUtils.sp(20) and
                    // FontWeights.heading, and its trailing integers are 1597446 and 262062
                    // instead of the 6 and 262142 used elsewhere.
                    TextKt.text("Démarrer", null, 0L, ComposeUtils.sp(20), FontWeights.heading, 0L, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Kind 18 uses the same plain row pattern as case 4.
            case 18: {
                RowScope rowScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                rowScope.getClass();
                if ((changed & 17) != 16) {
                    dirty = true;
                }
                if (composer.shouldExecute(changed & 1, dirty)) {
                    TextKt.text("Ajouter une station", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Kind 19 uses the same row pattern; changed 1 masks to 1, not 16, so dirty is true.
            case 19: {
                RowScope rowScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                rowScope.getClass();
                if ((changed & 17) != 16) {
                    dirty = true;
                }
                if (composer.shouldExecute(changed & 1, dirty)) {
                    TextKt.text("Terminer", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Kind 20 is the last numbered case; higher and negative kinds go to default.
            case 20: {
                RowScope rowScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                rowScope.getClass();
                if ((changed & 17) != 16) {
                    dirty = true;
                }
                if (composer.shouldExecute(changed & 1, dirty)) {
                    TextKt.text("Continuer", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Catches every kind not listed above, including 21 to 127 and all negative bytes, and
            // shows its own label using the row pattern.
            default: {
                RowScope rowScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                rowScope.getClass();
                if ((changed & 17) != 16) {
                    dirty = true;
                }
                if (composer.shouldExecute(changed & 1, dirty)) {
                    TextKt.text("Je vais bien", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        // Only the composable branches get here; cases 1 to 3 return their layout result earlier.
        return unit;
    }
}
