/*
 * Builds one screen section as composable content: a padded column holding a name heading, a row
 * with the stored code and a copy button, and a row with a two-line label beside a switch. The
 * name, the code and the switch state are read from SessionStorage preferences on every
 * composition. Both click callbacks are kept in composer slots and rebuilt only when their
 * captured object changes. Each layout node follows the same order (measure policy, locals, key
 * hash, composite key, modifier) between a startNode and its matching endGroup, and the four
 * start/end pairs must stay balanced.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LiveShareContent implements Function3 {
    public final Context context;
    public final ShareInfo share;
    public final LiveShareController navigation;

    /**
     * The context feeds the copy callback, while share and navigation feed the switch callback.
     */
    public LiveShareContent(Context context, ShareInfo shareInfo, LiveShareController navController) {
        this.context = context;
        this.share = shareInfo;
        this.navigation = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is not used; only the composer and the changed bit flags are read.
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // Recompose only when the changed flags require it, otherwise skip the group
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier paddedModifier = Layouts.padding(modifier, 16.0f);
            // Children of the outer column are spaced 8 apart, inside padding of 16 set at 58.
            SpacedArrangement verticalArrangement = new SpacedArrangement(8.0f, new ArrangementAlignment((byte) 0));
            HorizontalAlignment horizontalAlignment = ComposeConstants.HORIZONTAL_ALIGNMENT;
            MeasurePolicyImpl layout = ColumnLayouts.measurePolicy(verticalArrangement, horizontalAlignment, composer, 6);
            // The key hash, locals and materialized modifier are captured before startNode and
            // then written onto the node by the setters below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentLocals();
            Modifier contentModifier = Layouts.materialize(composer, paddedModifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodes.CONSTRUCTOR;
            // On first composition a new layout node is made with the factory; on later passes the
            // existing node at this slot is reused.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setter = ComposeConstants.SET_MEASURE_POLICY;
            ComposeUtils.set(setter, composer, layout);
            Function2 setter2 = ComposeConstants.SET_LOCALS;
            ComposeUtils.set(setter2, composer, locals);
            Function2 setter3 = ComposeConstants.SET_KEY_HASH;
            ComposeUtils.set(setter3, composer, Integer.valueOf(keyHash));
            // The composite key is applied after the key hash and before the modifier, the same
            // order used for every node here.
            ComposeUtils.applyCompositeKey(composer);
            Function2 setter5 = ComposeConstants.SET_MODIFIER;
            ComposeUtils.set(setter5, composer, contentModifier);

            String name = SessionStorage.preferences().getString("name", "");
            // Shows the stored name at 18 sp with heading weight, falling back to an empty string
            // if getString yields null.
            TextKt.text(name == null ? "" : name, null, 0L, ComposeUtils.sp(18), FontWeights.heading, 0L, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
            VerticalAlignment verticalAlignment = ComposeConstants.VERTICAL_ALIGNMENT;
            HorizontalArrangement rowArrangement = Layouts.ROW_ARRANGEMENT;
            // Starts the first row, which holds the code text and the copy button.
            RowLayout layout2 = RowLayouts.measurePolicy(rowArrangement, verticalAlignment, composer, 48);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals2 = composer.currentLocals();
            Modifier rowModifier = Layouts.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(setter, composer, layout2);
            ComposeUtils.set(setter2, composer, locals2);
            ComposeUtils.set(setter3, composer, Integer.valueOf(keyHash2));
            ComposeUtils.applyCompositeKey(composer);
            ComposeUtils.set(setter5, composer, rowModifier);

            String code = SessionStorage.preferences().getString("code", "");
            // The code is appended to the label exactly as stored; a missing preference gives just
            // the label.
            TextKt.text("Ton code ami : " + code, new ContentPadding(1.0f, true), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);

            Context context = this.context;
            // changedInstance tells whether the context differs from the one recorded in this slot
            // on the previous composition.
            boolean contextChanged = composer.changedInstance(context);
            Object onCopy = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.Empty;
            // Reuse the remembered callback unless the context changed
            if (contextChanged || onCopy == empty) {
                onCopy = new ContextCallback(context, (byte) 0);
                // Stores the new callback in the slot so that the next composition reads it back
                // at 108.
                composer.updateRememberedValue(onCopy);
            }
            Buttons.button((Function0) onCopy, null, false, null, null, null, LiveShareLambdas.BUTTON_CONTENT, composer, 805306368, 510);
            // Closes the first row opened at 91.
            composer.endGroup(true);

            // The second row uses the same arrangement and alignment as the first.
            RowLayout layout3 = RowLayouts.measurePolicy(rowArrangement, verticalAlignment, composer, 48);
            int keyHash3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals3 = composer.currentLocals();
            Modifier secondRowModifier = Layouts.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(setter, composer, layout3);
            ComposeUtils.set(setter2, composer, locals3);
            ComposeUtils.set(setter3, composer, Integer.valueOf(keyHash3));
            ComposeUtils.applyCompositeKey(composer);
            ComposeUtils.set(setter5, composer, secondRowModifier);
            // Builds the inner column for the two label lines from a ContentPadding(1.0f, true)
            // modifier.
            ContentPadding weightModifier = new ContentPadding(1.0f, true);
            MeasurePolicyImpl layout4 = ColumnLayouts.measurePolicy(Layouts.COLUMN_ARRANGEMENT, horizontalAlignment, composer, 0);
            int keyHash4 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals4 = composer.currentLocals();
            Modifier columnModifier = Layouts.materialize(composer, weightModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(setter, composer, layout4);
            ComposeUtils.set(setter2, composer, locals4);
            ComposeUtils.set(setter3, composer, Integer.valueOf(keyHash4));
            ComposeUtils.applyCompositeKey(composer);
            ComposeUtils.set(setter5, composer, columnModifier);
            TextKt.text("Partager ma position", null, 0L, 0L, FontWeights.emphasized, 0L, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);

            long fontSize = ComposeUtils.sp(13);
            // The hint text colour comes from the secondaryText field of the theme colours
            // supplied through the composer.
            long textSecondary = ((PisteColors) composer.consume(PisteThemeKt.LocalPisteColors)).secondaryText;
            TextKt.text("Seulement avec tes amis, pendant le suivi.", null, textSecondary, fontSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            // Closes the inner column opened at 138, so the switch below lands in the row.
            composer.endGroup(true);
            // The switch reflects the stored value, defaulting to false when the key is absent.
            boolean shareLive = SessionStorage.preferences().getBoolean("share_live", false);
            ShareInfo share = this.share;
            boolean shareChanged = composer.changedInstance(share);
            Object onToggle = composer.rememberedValue();
            // Reuse the remembered toggle callback unless the share info changed
            if (shareChanged || onToggle == empty) {
                // Only share is compared at 157, so a change to navigation alone keeps the earlier
                // callback.
                onToggle = new NavigationCallback(share, navigation, (byte) 1);
                composer.updateRememberedValue(onToggle);
            }
            Switches.toggle(shareLive, (Function1) onToggle, null, false, null, composer, 0);
            // Closes the second row, then the outer column opened at 65.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // When skipped, the composer keeps the output from the previous composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
