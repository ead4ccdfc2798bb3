/*
 * Bundles many unrelated three-argument callbacks into one Function3: the kind byte picks a branch
 * in invoke, and target holds the single object that branch works on, cast to that branch's type.
 * Several branches are Compose content bodies taking (scope, composer, changed flags) that emit
 * text, a column node or navigation items. Others apply a text selection request, track a pointer,
 * measure a layout, release a lock or resource from a failure-style callback, or build a gesture
 * modifier. Only the icon branch writes shared state, the static icon caches. Callers must pass
 * argument types matching the chosen branch, or its casts throw ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Both fields are final, so one instance always runs the same branch on the same target.
 */
public final class ComposeLambda implements Function3 {
    /**
     * Branch selector read by invoke: values 0 to 10 have their own case, and any other value
     * falls to the selection-manager modifier branch.
     */
    public final byte kind;
    /**
     * Object the chosen branch casts and works on; its runtime type must be the one that branch
     * expects.
     */
    public final Object target;

    /**
     * Builds the lock-releasing variant, kind 8, around lock; waiter is accepted but not stored
     * anywhere.
     */
    public ComposeLambda(OwnedLock lock, LockWaiter waiter) {
        this.kind = (byte) 8;
        this.target = lock;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Sentinel returned by rememberedValue when a slot holds nothing yet; the remember steps
        // below compare against it to decide whether to create a value.
        EmptyMarker empty = ComposerDefaults.Empty;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // Failure callback: only the cause reaches the receiver, and the second and
                    // context arguments are not used.
                    FailureReceiver receiver = (FailureReceiver) target;
                    Throwable cause = (Throwable) first;
                    CoroutineContext context = (CoroutineContext) third;
                    receiver.fail(cause);
                    return unit;
                }
            case 1:
                {
                    // Selection request given as (start, end, offsets-are-original flag); the
                    // branch returns a Boolean saying whether the request was applied.
                    TextFieldSelectionState state = (TextFieldSelectionState) target;
                    int start = (Integer) first;
                    int end = (Integer) second;
                    boolean original = (Boolean) third;
                    // Offsets given in transformed text are mapped back through offsetMapping, so
                    // the range is checked against and stored in terms of the underlying text.
                    if (!original) {
                        start = state.offsetMapping.toOriginalOffset(start);
                    }
                    if (!original) {
                        end = state.offsetMapping.toOriginalOffset(end);
                    }
                    boolean handled;
                    // A non-editable state rejects every request with false and leaves the manager
                    // untouched.
                    if (state.editable) {
                        // The current range is packed into one long with start in the high 32 bits
                        // and end in the low 32 bits; for example, start 2 and end 5 is (2L << 32)
                        // | 5, so a request of (2, 5) changes nothing and returns false.
                        long selection = state.textValue.selection;
                        int base = TextRangeSupport.baseValue;
                        // Only react when the requested range differs from the current selection
                        if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                            int min = Math.min(start, end);
                            HandleKind none = HandleKind.None;
                            // Both ends must lie within 0 and the text length, inclusive. For
                            // example, with 10 characters (3, 10) passes, while (3, 11) hides the
                            // toolbar, clears the handle kind and returns false.
                            if (min >= 0 && Math.max(start, end) <= state.textValue.text.raw.length()) {
                                // A non-empty range given in transformed offsets switches the
                                // manager into selection mode. A collapsed range, or one given in
                                // original offsets, hides the toolbar and clears the handle kind
                                // instead.
                                if (!original && start != end) {
                                    SelectionManager manager = state.manager;
                                    handled = true;
                                    manager.enterSelectionMode(true);
                                } else {
                                    handled = true;
                                    SelectionManager manager = state.manager;
                                    manager.setToolbarVisible(false);
                                    manager.setHandleKind(none);
                                }
                                // The new value keeps the current text unchanged and carries the
                                // newly packed range; it is pushed out through the owner's
                                // onValueChange callback.
                                Function1 callback = state.owner.onValueChange;
                                AnnotatedText text = state.textValue.text;
                                long range = TextRanges.pack(start, end);
                                callback.invoke(new TextFieldValueData(text, range, null));
                            } else {
                                SelectionManager manager = state.manager;
                                manager.setToolbarVisible(false);
                                manager.setHandleKind(none);
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 2:
                {
                    // Row content that shows the label's text, with every other text parameter
                    // left at its default.
                    TextLabel label = (TextLabel) target;
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    // shouldExecute receives bit 0 of changed and whether the bits under mask 0x11
                    // differ from 16. When it declines, skipToGroupEnd keeps the output of the
                    // last run. For example, changed = 16 gives (16 & 0x11) == 16, so the second
                    // argument is false.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextKt.text(label.text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Drag step: only the current change's position is fed to the handler's
                    // tracker, using the standard dispatcher; the previous change and the delta
                    // are ignored.
                    DragHandler handler = (DragHandler) target;
                    PointerChange previous = (PointerChange) first;
                    PointerChange current = (PointerChange) second;
                    OffsetValue delta = (OffsetValue) third;
                    long position = current.position;
                    handler.tracker.track(position, DefaultDispatcher.standard);
                    return unit;
                }
            case 4:
                {
                    // Dialog column content: an optional title followed by the body, using the
                    // same skip check as the row branch.
                    DialogContent content = (DialogContent) target;
                    ColumnContentScope scope = (ColumnContentScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TitleText title = content.title;
                        // Each title case opens its own replace group with a distinct key, so
                        // toggling between having and not having a title swaps the group instead
                        // of mixing their slot contents.
                        if (title == null) {
                            composer.startReplaceGroup(596344309);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(596344310);
                            // The title is drawn in the theme's primary color with the emphasized
                            // weight, both read from composition locals at this point.
                            TextKt.text(title.text, null, ((PisteColors) composer.consume(PisteThemeKt.LocalPisteColors)).primary, 0L, FontWeights.emphasized, 0L, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                            composer.endGroup(false);
                        }
                        // The body is rendered in both title cases, after the title group has been
                        // closed.
                        ContentRenderer.renderBody(content.body, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Season summary: daysState holds a list of JSONObject entries, and the list
                    // size is shown as the day count.
                    State daysState = (MutableState) target;
                    ColumnContentScope scope = (ColumnContentScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        List list = (List) daysState.getValue();
                        TextKt.text("Ta saison", null, 0L, ComposeUtils.sp(26), FontWeights.heading, 0L, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                        // Both sums start at zero, so an empty list shows a count of 0 and a run
                        // total of 0.
                        int size = list.size();
                        Iterator it = list.iterator();
                        double totalDrop = 0.0d;
                        while (it.hasNext()) {
                            // Vertical drop is summed as a double across every entry before it is
                            // formatted once.
                            totalDrop += ((JSONObject) it.next()).optDouble("drop");
                        }
                        String dropText = PisteUtils.formatMeters(totalDrop);
                        Iterator runIt = list.iterator();
                        int runs = 0;
                        while (runIt.hasNext()) {
                            // Run counts are summed in a second, separate pass over the same list.
                            runs += ((JSONObject) runIt.next()).optInt("runs");
                        }
                        // The summary line combines the count, the formatted drop and the run
                        // total, drawn in the theme's secondary text color.
                        TextKt.text(size + " jour(s) · " + dropText + " D− · " + runs + " descentes", null, ((PisteColors) composer.consume(PisteThemeKt.LocalPisteColors)).secondaryText, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Latest-run card: emits a padded column layout node by hand and fills it with
                    // a caption, the run's name and a stats line.
                    DownSegment run = (DownSegment) target;
                    ColumnContentScope scope = (ColumnContentScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Modifier padded = Layouts.padding(ModifierCompanion.INSTANCE, 16.0f);
                        MeasurePolicyImpl policy = ColumnLayouts.measurePolicy(Layouts.COLUMN_ARRANGEMENT, ComposeConstants.HORIZONTAL_ALIGNMENT, composer, 0);
                        // Node setup follows a fixed order: read the key hash, locals and
                        // materialized modifier, start the node, create it on first insertion or
                        // reuse it otherwise, then set the measure policy, locals, key hash and
                        // modifier before any children are emitted.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals locals = composer.currentLocals();
                        Modifier materialized = Layouts.materialize(composer, padded);
                        UiNodeTypes.companion.getClass();
                        composer.startNode();
                        // While inserting, the node is constructed fresh; on later recompositions
                        // the existing node is reused and only the setters below update it.
                        if (composer.inserting) {
                            composer.createNode(LayoutNodes.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(ComposeConstants.SET_MEASURE_POLICY, composer, policy);
                        ComposeUtils.set(ComposeConstants.SET_LOCALS, composer, locals);
                        ComposeUtils.set(ComposeConstants.SET_KEY_HASH, composer, keyHash);
                        ComposeUtils.applyCompositeKey(composer);
                        ComposeUtils.set(ComposeConstants.SET_MODIFIER, composer, materialized);
                        ProvidableCompositionLocal colorsKey = PisteThemeKt.LocalPisteColors;
                        // The caption uses the secondary text color at 13 sp, read through the
                        // same colors key that the name color falls back on.
                        TextKt.text("Dernière descente", null, ((PisteColors) composer.consume(colorsKey)).secondaryText, ComposeUtils.sp(13), null, 0L, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                        String name = run.name;
                        // An empty name falls back to the label derived from the run's difficulty.
                        String label = name.length() == 0 ? PisteUtils.pisteLabel(run.difficulty) : name;
                        FontWeights weight = FontWeights.emphasized;
                        long size = ComposeUtils.sp(18);
                        // A difficulty missing from pisteColors falls back to the theme's default
                        // text color. Each outcome gets its own replace group key, so the slot
                        // layout stays consistent when the outcome changes.
                        Color pisteColor = (Color) PisteUtils.pisteColors.get(run.difficulty);
                        long color;
                        if (pisteColor == null) {
                            composer.startReplaceGroup(1334162142);
                            color = ((PisteColors) composer.consume(colorsKey)).defaultText;
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1334160747);
                            composer.endGroup(false);
                            color = pisteColor.value;
                        }
                        // The name line is 18 sp with the emphasized weight, in whichever color
                        // was chosen above.
                        TextKt.text(label, null, color, size, weight, 0L, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        String drop = PisteUtils.formatMeters(run.verticalDrop);
                        String distance = PisteUtils.formatDistance(run.distance);
                        String speed = PisteUtils.formatSpeed(run.maxSpeed);
                        String duration = PisteUtils.formatDuration(run.duration);
                        // Stats line: drop, distance, max speed followed by km/h, and duration,
                        // each formatted by PisteUtils and joined in this order.
                        TextKt.text(StringJoins.appendAll(new StringBuilder(drop).append(" D− · ").append(distance).append(" · max ")
                                .append(speed), " km/h · ", duration), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer,
                                0, 0, 262142);
                        // endGroup(true) closes the node started by startNode above and must stay
                        // paired with it.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Navigation bar row: builds four tabs with indices 0 to 3 and emits one
                    // navigation item for each tab.
                    TabSelection selection = (TabSelection) target;
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    // When the caller left the scope's change bits unset, the scope is compared
                    // now, recording 4 if it changed or 2 if it is the same.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    // The mask here is 0x13 because it also covers the scope bits. For example,
                    // changed = 18 gives (18 & 0x13) == 18, so the second argument is false.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // Icons are built once and cached in static fields
                        VectorIcon skiingIcon = SkiingIconCache.icon;
                        // The first use builds the icon from path commands in a 24 by 24 viewport
                        // and stores it in the cache; later calls reuse the stored instance.
                        if (skiingIcon == null) {
                            IconBuilder builder = new IconBuilder("Filled.DownhillSkiing", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillRule = PathDefaults.fillRule;
                            long fillColor = Color.defaultFill;
                            SolidFill fill = new SolidFill(fillColor);
                            PathCommands path = new PathCommands((byte) 4);
                            path.moveTo(18.5f, 4.5f);
                            path.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                            path.reflectiveCurveToRelative(-2.0f, -0.9f, -2.0f, -2.0f);
                            path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
                            path.reflectiveCurveTo(18.5f, 3.4f, 18.5f, 4.5f);
                            path.close();
                            path.moveTo(15.78f, 20.9f);
                            path.lineToRelative(0.76f, 0.27f);
                            path.curveToRelative(0.62f, 0.21f, 1.27f, 0.33f, 1.96f, 0.33f);
                            path.curveToRelative(0.84f, 0.0f, 1.65f, -0.18f, 2.38f, -0.5f);
                            path.lineTo(22.0f, 22.13f);
                            path.curveTo(20.95f, 22.68f, 19.76f, 23.0f, 18.5f, 23.0f);
                            path.curveToRelative(-0.86f, 0.0f, -1.68f, -0.14f, -2.45f, -0.41f);
                            path.lineTo(2.0f, 17.47f);
                            path.lineToRelative(0.5f, -1.41f);
                            path.lineToRelative(6.9f, 2.51f);
                            path.lineToRelative(1.72f, -4.44f);
                            path.lineTo(7.55f, 10.4f);
                            path.curveTo(6.66f, 9.46f, 6.88f, 7.93f, 8.0f, 7.28f);
                            path.lineToRelative(3.48f, -2.01f);
                            path.curveToRelative(1.1f, -0.64f, 2.52f, -0.1f, 2.91f, 1.11f);
                            path.lineToRelative(0.33f, 1.08f);
                            path.curveToRelative(0.44f, 1.42f, 1.48f, 2.57f, 2.83f, 3.14f);
                            path.lineTo(18.07f, 9.0f);
                            path.lineToRelative(1.43f, 0.46f);
                            path.lineToRelative(-1.12f, 3.45f);
                            path.curveToRelative(-2.45f, -0.4f, -4.48f, -2.07f, -5.38f, -4.32f);
                            path.lineToRelative(-2.53f, 1.45f);
                            path.lineToRelative(3.03f, 3.46f);
                            path.lineToRelative(-2.22f, 5.76f);
                            path.lineToRelative(3.09f, 1.12f);
                            path.lineToRelative(2.1f, -6.44f);
                            path.horizontalLineToRelative(0.0f);
                            path.lineToRelative(0.0f, 0.0f);
                            path.curveToRelative(0.46f, 0.18f, 0.94f, 0.31f, 1.44f, 0.41f);
                            path.lineTo(15.78f, 20.9f);
                            path.close();
                            IconBuilder.addPath(builder, path.nodes, fill);
                            skiingIcon = builder.build();
                            SkiingIconCache.icon = skiingIcon;
                        }
                        Integer trackingIndex = 0;
                        ValueTriple trackingTab = new ValueTriple("Suivi", skiingIcon, trackingIndex);
                        VectorIcon mapIcon = MapIconCache.icon;
                        // Same build-once scheme as the skiing icon, cached in its own static
                        // field.
                        if (mapIcon == null) {
                            IconBuilder builder = new IconBuilder("Filled.Map", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillRule = PathDefaults.fillRule;
                            long fillColor = Color.defaultFill;
                            SolidFill fill = new SolidFill(fillColor);
                            PathCommands path = new PathCommands((byte) 4);
                            path.moveTo(20.5f, 3.0f);
                            path.lineToRelative(-0.16f, 0.03f);
                            path.lineTo(15.0f, 5.1f);
                            path.lineTo(9.0f, 3.0f);
                            path.lineTo(3.36f, 4.9f);
                            path.curveToRelative(-0.21f, 0.07f, -0.36f, 0.25f, -0.36f, 0.48f);
                            // Vertical line nodes are added directly to the path's node list
                            // between the builder calls, so they keep their place in the command
                            // sequence.
                            VerticalLineNode verticalLine = new VerticalLineNode(20.5f);
                            ArrayList nodes = path.nodes;
                            nodes.add(verticalLine);
                            path.curveToRelative(0.0f, 0.28f, 0.22f, 0.5f, 0.5f, 0.5f);
                            path.lineToRelative(0.16f, -0.03f);
                            path.lineTo(9.0f, 18.9f);
                            path.lineToRelative(6.0f, 2.1f);
                            path.lineToRelative(5.64f, -1.9f);
                            path.curveToRelative(0.21f, -0.07f, 0.36f, -0.25f, 0.36f, -0.48f);
                            nodes.add(new VerticalLineNode(3.5f));
                            path.curveToRelative(0.0f, -0.28f, -0.22f, -0.5f, -0.5f, -0.5f);
                            path.close();
                            path.moveTo(15.0f, 19.0f);
                            path.lineToRelative(-6.0f, -2.11f);
                            nodes.add(new VerticalLineNode(5.0f));
                            path.lineToRelative(6.0f, 2.11f);
                            nodes.add(new VerticalLineNode(19.0f));
                            path.close();
                            IconBuilder.addPath(builder, nodes, fill);
                            mapIcon = builder.build();
                            MapIconCache.icon = mapIcon;
                        }
                        Integer mapIndex = 1;
                        ValueTriple mapTab = new ValueTriple("Carte", mapIcon, mapIndex);
                        VectorIcon timelineIcon = TimelineIconCache.icon;
                        // Built once and cached in the same way; later calls take the branch that
                        // skips construction.
                        if (timelineIcon == null) {
                            IconBuilder builder = new IconBuilder("Filled.Timeline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillRule = PathDefaults.fillRule;
                            long fillColor = Color.defaultFill;
                            SolidFill fill = new SolidFill(fillColor);
                            PathCommands path = new PathCommands((byte) 4);
                            path.moveTo(23.0f, 8.0f);
                            path.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                            path.curveToRelative(-0.18f, 0.0f, -0.35f, -0.02f, -0.51f, -0.07f);
                            path.lineToRelative(-3.56f, 3.55f);
                            path.curveTo(16.98f, 13.64f, 17.0f, 13.82f, 17.0f, 14.0f);
                            path.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                            path.reflectiveCurveToRelative(-2.0f, -0.9f, -2.0f, -2.0f);
                            path.curveToRelative(0.0f, -0.18f, 0.02f, -0.36f, 0.07f, -0.52f);
                            path.lineToRelative(-2.55f, -2.55f);
                            path.curveTo(10.36f, 10.98f, 10.18f, 11.0f, 10.0f, 11.0f);
                            path.reflectiveCurveToRelative(-0.36f, -0.02f, -0.52f, -0.07f);
                            path.lineToRelative(-4.55f, 4.56f);
                            path.curveTo(4.98f, 15.65f, 5.0f, 15.82f, 5.0f, 16.0f);
                            path.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                            path.reflectiveCurveToRelative(-2.0f, -0.9f, -2.0f, -2.0f);
                            path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
                            path.curveToRelative(0.18f, 0.0f, 0.35f, 0.02f, 0.51f, 0.07f);
                            path.lineToRelative(4.56f, -4.55f);
                            path.curveTo(8.02f, 9.36f, 8.0f, 9.18f, 8.0f, 9.0f);
                            path.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                            path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
                            path.curveToRelative(0.0f, 0.18f, -0.02f, 0.36f, -0.07f, 0.52f);
                            path.lineToRelative(2.55f, 2.55f);
                            path.curveTo(14.64f, 12.02f, 14.82f, 12.0f, 15.0f, 12.0f);
                            path.reflectiveCurveToRelative(0.36f, 0.02f, 0.52f, 0.07f);
                            path.lineToRelative(3.55f, -3.56f);
                            path.curveTo(19.02f, 8.35f, 19.0f, 8.18f, 19.0f, 8.0f);
                            path.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                            path.reflectiveCurveTo(23.0f, 6.9f, 23.0f, 8.0f);
                            path.close();
                            IconBuilder.addPath(builder, path.nodes, fill);
                            timelineIcon = builder.build();
                            TimelineIconCache.icon = timelineIcon;
                        }
                        Integer journalIndex = 2;
                        ValueTriple journalTab = new ValueTriple("Journal", timelineIcon, journalIndex);
                        VectorIcon groupIcon = GroupIconCache.icon;
                        // Last of the four cached icons, built with two head shapes and two body
                        // shapes.
                        if (groupIcon == null) {
                            IconBuilder builder = new IconBuilder("Filled.Group", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillRule = PathDefaults.fillRule;
                            long fillColor = Color.defaultFill;
                            SolidFill fill = new SolidFill(fillColor);
                            PathCommands path = new PathCommands((byte) 4);
                            path.moveTo(16.0f, 11.0f);
                            path.curveToRelative(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f);
                            path.reflectiveCurveTo(17.66f, 5.0f, 16.0f, 5.0f);
                            path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                            path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
                            path.close();
                            path.moveTo(8.0f, 11.0f);
                            path.curveToRelative(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f);
                            path.reflectiveCurveTo(9.66f, 5.0f, 8.0f, 5.0f);
                            path.curveTo(6.34f, 5.0f, 5.0f, 6.34f, 5.0f, 8.0f);
                            path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
                            path.close();
                            path.moveTo(8.0f, 13.0f);
                            path.curveToRelative(-2.33f, 0.0f, -7.0f, 1.17f, -7.0f, 3.5f);
                            path.lineTo(1.0f, 19.0f);
                            path.horizontalLineToRelative(14.0f);
                            path.verticalLineToRelative(-2.5f);
                            path.curveToRelative(0.0f, -2.33f, -4.67f, -3.5f, -7.0f, -3.5f);
                            path.close();
                            path.moveTo(16.0f, 13.0f);
                            path.curveToRelative(-0.29f, 0.0f, -0.62f, 0.02f, -0.97f, 0.05f);
                            path.curveToRelative(1.16f, 0.84f, 1.97f, 1.97f, 1.97f, 3.45f);
                            path.lineTo(17.0f, 19.0f);
                            path.horizontalLineToRelative(6.0f);
                            path.verticalLineToRelative(-2.5f);
                            path.curveToRelative(0.0f, -2.33f, -4.67f, -3.5f, -7.0f, -3.5f);
                            path.close();
                            IconBuilder.addPath(builder, path.nodes, fill);
                            groupIcon = builder.build();
                            GroupIconCache.icon = groupIcon;
                        }
                        // Each tab is a (label, icon, index) triple, and the index is what gets
                        // compared with selection.selectedIndex().
                        ValueTriple[] tabs = new ValueTriple[4];
                        tabs[0] = trackingTab;
                        tabs[1] = mapTab;
                        tabs[2] = journalTab;
                        Integer friendsIndex = 3;
                        tabs[3] = new ValueTriple("Amis", groupIcon, friendsIndex);
                        for (ValueTriple tab : ArraysKt.asList(tabs)) {
                            String label = (String) tab.first;
                            VectorIcon icon = (VectorIcon) tab.second;
                            int index = ((Number) tab.third).intValue();
                            // A tab is selected when its index equals selection.selectedIndex();
                            // an index outside 0 to 3 leaves all four tabs unselected.
                            boolean selected = selection.selectedIndex() == index;
                            // The non-short-circuit | makes both changed checks run on every pass,
                            // so each one records its value in its own slot.
                            boolean invalid = composer.changed(selection) | composer.changedInt(index);
                            // Each loop pass reads the next remembered slot, so each tab keeps its
                            // own click action across recompositions.
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                // The click action is rebuilt when the selection or the index
                                // changed, or when the slot is still empty; it captures the tab's
                                // index and the selection object.
                                onClick = new TabClickAction((byte) 1, index, selection);
                                composer.updateRememberedValue(onClick);
                            }
                            // changed & 0xe forwards the scope's change bits to the item, combined
                            // with fixed flags; the icon and label are wrapped as keyed composable
                            // lambdas.
                            NavigationItems.item(scope, selected, (Function0) onClick, ComposableLambdaKt.composableLambda(698634156, new IconContent(icon, (byte) 16), composer), null, false,
                                    ComposableLambdaKt.composableLambda(1850129327, new LabelContent(label, (byte) 1), composer), false, null, composer,
                                    changed & 0xe | 0x180c00);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Lock-release callback: the owner field is cleared first, then unlock is
                    // called with a null owner; the cause, value and context are all ignored.
                    OwnedLock lock = (OwnedLock) target;
                    Throwable cause = (Throwable) first;
                    Unit value = (Unit) second;
                    CoroutineContext context = (CoroutineContext) third;
                    OwnedLock.OWNER.set(lock, null);
                    lock.unlock(null);
                    return unit;
                }
            case 9:
                {
                    // Same callback shape as the lock branch, but it only releases the target and
                    // ignores all three arguments.
                    Releasable releasable = (Releasable) target;
                    Throwable cause = (Throwable) first;
                    Unit value = (Unit) second;
                    CoroutineContext context = (CoroutineContext) third;
                    releasable.release();
                    return unit;
                }
            case 10:
                {
                    // Layout measure step that applies a minimum height, taken fresh from
                    // minHeightSource on every measure.
                    Function0 minHeightSource = (Function0) target;
                    MeasureScope scope = (MeasureScope) first;
                    MeasurableLike measurable = (MeasurableLike) second;
                    ConstraintsValue constraints = (ConstraintsValue) third;
                    float minHeight = ((DpValue) minHeightSource.invoke()).value;
                    // A NaN minimum, meaning unspecified, gives 0 before constrainHeight; any
                    // other value is rounded to pixels first.
                    int height = ConstraintOps.constrainHeight(constraints.value, !DpValue.sameValue(minHeight, Float.NaN) ? scope.roundToPx(minHeight) : 0);
                    // The child is measured with a copy of the incoming constraints carrying that
                    // height.
                    PlaceableLike placeable = measurable.measure(ConstraintsValue.copy(constraints.value, 0, 0, height, 0, 11));
                    int placeableWidth = placeable.width;
                    int placeableHeight = placeable.height;
                    PlaceAction place = new PlaceAction(placeable, (byte) 9);
                    // The layout takes exactly the child's measured size, reports no alignment
                    // lines, and places the child through PlaceAction.
                    return scope.layout(placeableWidth, placeableHeight, MapsKt.emptyMap(), place);
                }
            default:
                {
                    // Any other kind: a modifier factory taking (modifier, composer, changed) that
                    // appends a gesture element wired to the selection manager; the changed
                    // argument is only checked for null by getClass.
                    SelectionManager manager = (SelectionManager) target;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    composer.startReplaceGroup(1980580247);
                    // The service is read from a composition local, and whether it changed decides
                    // below whether the drag callback is rebuilt.
                    LocalService service = (LocalService) composer.consume(UiLocals.service);
                    // Remembered slots are matched by call order, so the offset state, the
                    // position callback and the drag callback must be remembered in this order on
                    // every run.
                    Object offsetState = composer.rememberedValue();
                    if (offsetState == empty) {
                        // The offset starts at OffsetValue(0L) and survives recomposition; both
                        // callbacks share this same state object.
                        offsetState = StateUtils.mutableStateOf(new OffsetValue(0L));
                        composer.updateRememberedValue(offsetState);
                    }
                    MutableState offset = (MutableState) offsetState;
                    boolean managerChanged = composer.changedInstance(manager);
                    Object positionCallback = composer.rememberedValue();
                    // The position callback is rebuilt only when a different manager instance
                    // arrives, because changedInstance compares identity.
                    if (managerChanged || positionCallback == empty) {
                        positionCallback = new PositionCallback(manager, offset, (byte) 25);
                        composer.updateRememberedValue(positionCallback);
                    }
                    Function0 onPosition = (Function0) positionCallback;
                    boolean serviceChanged = composer.changed(service);
                    Object dragCallback = composer.rememberedValue();
                    // The drag callback is rebuilt when the service compares as changed, or when
                    // its slot is still empty.
                    if (serviceChanged || dragCallback == empty) {
                        dragCallback = new DragCallback(service, offset, (byte) 0);
                        composer.updateRememberedValue(dragCallback);
                    }
                    Function2 onDrag = (Function2) dragCallback;
                    GestureConfig config = GestureDefaults.config;
                    // The result is the input modifier with the gesture element appended; the
                    // replace group opened above is closed before returning.
                    Modifier result = Layouts.withElement(modifier, new GestureElement(onPosition, onDrag, (byte) 2));
                    composer.endGroup(false);
                    return result;
                }
        }
    }

    /**
     * General constructor: kind selects the branch in invoke and target must be that branch's
     * target type.
     */
    public ComposeLambda(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
