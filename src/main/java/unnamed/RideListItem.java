/*
 * Composable item content for a lazy list of ride entries, called with the item scope, index,
 * composer and change flags. It reads items[index] and emits one of three shapes: for a
 * DownSegment, a row with a coloured dot and a column of name and details; for a RiseSegment, one
 * padded text line; for anything else, an empty group. The change flags first decide whether the
 * body runs or the group is skipped. Every startReplaceGroup or startNode is matched by an
 * endGroup before returning.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class RideListItem implements Function4 {
    /**
     * Read by position on each call; the index passed in must be below its size, or get throws
     * IndexOutOfBoundsException.
     */
    public final ArrayList items;

    public RideListItem(ArrayList items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope item = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();

        // Bits 1–2 describe the item argument: 4 if composer.changed(item) is true, else 2. They are
        // left alone when the caller already set them.
        if ((changed & 6) == 0) {
            changed |= (composer.changed(item)) ? 4 : 2;
        }
        // Bits 4–5 do the same for index: 32 when composer.changedInt(index) is true, else 16. For
        // example, flags 0 with both arguments unchanged become 2 | 16 = 18.
        if ((changed & 48) == 0) {
            changed |= (composer.changedInt(index)) ? 32 : 16;
        }
        // Masked by 147, the flags 2|16|128 = 146 pass false as the second argument. When
        // composer.shouldExecute refuses, only composer.skipToGroupEnd() runs.
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            Object entry = this.items.get(index);
            composer.startReplaceGroup(611936894);
            // Each branch opens its own group with startReplaceGroup and must close it with
            // endGroup(false) before the outer endGroup(false).
            if (entry instanceof DownSegment) {
                composer.startReplaceGroup(611965940);
                DownSegment segment = (DownSegment) entry;
                VerticalAlignment alignment = ComposeConstants.VERTICAL_ALIGNMENT;
                // The row spaces its children 12.0f apart and aligns them by
                // ComposeConstants.VERTICAL_ALIGNMENT, with 54 as the flags argument.
                RowLayout rowPolicy = RowLayouts.measurePolicy(new SpacedArrangement(12.0f, new ArrangementAlignment((byte) 0)), alignment, composer, 54);
                int rowKey = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals rowLocals = composer.currentLocals();
                Modifier rowModifier = Layouts.materialize(composer, ModifierCompanion.INSTANCE);
                UiNodeTypes.companion.getClass();
                // Each layout node is emitted by startNode, then by createNode with
                // LayoutNodes.CONSTRUCTOR while inserting, or by useNode when an existing node is
                // reused.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(LayoutNodes.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                // The measure policy, locals, key hash and modifier are set on the node in this
                // order, with applyCompositeKey run after the key hash.
                ComposeUtils.set(ComposeConstants.SET_MEASURE_POLICY, composer, rowPolicy);
                ComposeUtils.set(ComposeConstants.SET_LOCALS, composer, rowLocals);
                ComposeUtils.set(ComposeConstants.SET_KEY_HASH, composer, Integer.valueOf(rowKey));
                ComposeUtils.applyCompositeKey(composer);
                ComposeUtils.set(ComposeConstants.SET_MODIFIER, composer, rowModifier);

                Modifier dotModifier = LayoutModifiers.square(ModifierCompanion.INSTANCE, 14.0f);
                Color pisteColor = (Color) PisteUtils.pisteColors.get(segment.difficulty);
                long color;
                // A piste with no entry in pisteColors falls back to the theme's default text colour. Both
                // branches close their group.
                if (pisteColor == null) {
                    composer.startReplaceGroup(-1922885801);
                    color = ((PisteColors) composer.consume(PisteThemeKt.LocalPisteColors)).defaultText;
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1922887196);
                    composer.endGroup(false);
                    color = pisteColor.value;
                }

                // The 14.0f square gets the chosen colour as a background with Shape.CIRCLE, so it
                // draws as a filled circle.
                Layouts.box(Layouts.background(dotModifier, color, Shape.CIRCLE), null, null, composer);
                ContentPadding weight = new ContentPadding(1.0f, true);
                MeasurePolicyImpl columnPolicy = ColumnLayouts.measurePolicy(Layouts.COLUMN_ARRANGEMENT, ComposeConstants.HORIZONTAL_ALIGNMENT, composer, 0);
                int columnKey = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals columnLocals = composer.currentLocals();
                // The ContentPadding(1.0f, true) value is materialised as the column's modifier.
                Modifier columnModifier = Layouts.materialize(composer, weight);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(LayoutNodes.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(ComposeConstants.SET_MEASURE_POLICY, composer, columnPolicy);
                ComposeUtils.set(ComposeConstants.SET_LOCALS, composer, columnLocals);
                ComposeUtils.set(ComposeConstants.SET_KEY_HASH, composer, Integer.valueOf(columnKey));
                ComposeUtils.applyCompositeKey(composer);
                ComposeUtils.set(ComposeConstants.SET_MODIFIER, composer, columnModifier);

                String title = segment.name;
                // An empty segment name falls back to the label that PisteUtils.pisteLabel gives
                // for the difficulty.
                if (title.length() == 0) {
                    title = PisteUtils.pisteLabel(segment.difficulty);
                }
                TextKt.text(title, null, 0L, 0L, FontWeights.emphasized, 0L, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);

                // Start time via SessionDates.timeFormat, vertical drop, distance, max speed in km/h and duration,
                // joined by " · ".
                String details = SessionDates.timeFormat.format(new Date(segment.startTime)) + " · " + PisteUtils.formatMeters(segment.verticalDrop) + " D− · "
                        + PisteUtils.formatDistance(segment.distance) + " · max " + PisteUtils.formatSpeed(segment.maxSpeed) + " km/h · "
                        + PisteUtils.formatDuration(segment.duration);
                long fontSize = ComposeUtils.sp(13);
                long textColor = ((PisteColors) composer.consume(PisteThemeKt.LocalPisteColors)).secondaryText;

                TextKt.text(details, null, textColor, fontSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);

                // The two endGroup(true) calls close the column node and then the row node, in
                // reverse order of their startNode calls; endGroup(false) then closes the
                // DownSegment group.
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(false);
            } else if (entry instanceof RiseSegment) {
                composer.startReplaceGroup(612677266);
                RiseSegment lift = (RiseSegment) entry;
                String liftName = lift.name;
                if (liftName.length() == 0) {
                    // A lift with an empty name is shown as "Remontée".
                    liftName = "Remontée";
                }
                String liftText = "↑ " + liftName + " · " + PisteUtils.formatDuration(lift.duration);
                long waitTime = lift.waitTime;
                // The wait part is appended only when waitTime is above 0, giving "↑ name ·
                // duration · attente wait"; a zero or negative wait is left out.
                if (waitTime > 0) {
                    liftText = liftText + " · attente " + PisteUtils.formatElapsedTime(waitTime);
                }
                long liftFontSize = ComposeUtils.sp(13);
                long liftTextColor = ((PisteColors) composer.consume(PisteThemeKt.LocalPisteColors)).secondaryText;

                // Uses the same 13 sp secondaryText style as the details line, with a padding
                // modifier whose first value is 26.0f.
                TextKt.text(liftText, Layouts.padding(ModifierCompanion.INSTANCE, 26.0f, 0.0f, 0.0f, 14), liftTextColor, liftFontSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                composer.endGroup(false);
            } else {
                // Other entry types still open and close a replace group, so every branch leaves
                // the group stack as it found it.
                composer.startReplaceGroup(612968046);
                composer.endGroup(false);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
