/*
 * Composable for the list of finished days. Content remembers three states: the day list, a
 * revision counter and the day waiting for deletion. DaysLoad fills the list on the IO dispatcher
 * each time revision changes. While a day is waiting, only the confirmation dialog is drawn.
 * Confirming deletes the day's two files, clears the waiting day and bumps revision, which reruns
 * the load. Otherwise Content draws the season card and, for each day, a card and a button that
 * marks that day as waiting.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The "Journal" tab (tab 2): the finished days that SessionLoader kind 0 returns (newest first, the
 * running day left out), "Ta saison" (ComposeLambda kind 5) over them, and one card per day with
 * "Supprimer", which asks first ("Supprimer" deletes both files of the day, "Annuler" keeps it).
 */
public final class JournalTab {
    public static void Content(Composer composer, final int changed) {
        composer.startRestartGroup(-830927469);
        EmptyMarker empty = ComposerDefaults.Empty;
        // Each rememberedValue call reads the next slot in order, so these three remember blocks
        // must keep their order; an Empty slot means this is the first composition, and the slot
        // is then filled with a new state.
        Object daysSlot = composer.rememberedValue();
        if (daysSlot == empty) {
            daysSlot = StateUtils.mutableStateOf(new ArrayList());
            composer.updateRememberedValue(daysSlot);
        }
        final MutableState days = (MutableState) daysSlot;
        Object revisionSlot = composer.rememberedValue();
        if (revisionSlot == empty) {
            revisionSlot = StateUtils.mutableStateOf(0);
            composer.updateRememberedValue(revisionSlot);
        }
        final MutableState revision = (MutableState) revisionSlot;
        Object pendingSlot = composer.rememberedValue();
        if (pendingSlot == empty) {
            pendingSlot = StateUtils.mutableStateOf(null);
            composer.updateRememberedValue(pendingSlot);
        }
        // The day waiting for its delete confirmation, or null.
        final MutableState pending = (MutableState) pendingSlot;
        // Loaded again when the tab opens and after each deletion.
        StateKt.runEffect(new DaysLoad(days, null), composer, revision.getValue());
        // These values are read once for this composition and captured by the lambdas below, so a
        // later state change reaches the lambdas only through recomposition.
        final List list = (List) days.getValue();
        final JSONObject asked = (JSONObject) pending.getValue();
        final PisteColors colors = (PisteColors) composer.consume(PisteThemeKt.LocalPisteColors);
        Layouts.scroll(LayoutModifiers.fillMaxSize, (Function3) (scroll, c, ch) -> {
            Layouts.column(Layouts.padding(LayoutModifiers.fillMaxWidth, 16.0f), new SpacedArrangement(12.0f, new ArrangementAlignment((byte) 0)), null, (Function3) (column, c2, ch2) -> {
                // When a day is waiting, the dialog replaces the whole list; replace groups 1 and
                // 2 keep the slots of the two branches apart.
                if (asked != null) {
                    composer.startReplaceGroup(1);
                    TrackingTab.dialog(new DialogContent(new TitleText("Supprimer cette journée ?"), title(asked)),
                            (Function0) () -> {
                                // Both files are keyed by the day's start millis; optLong gives 0
                                // when start is absent.
                                long start = asked.optLong("start");
                                SessionStorage.sessionFile(start).delete();
                                SessionStorage.jsonFile(start).delete();
                                // Pending is cleared first so the dialog closes; the revision
                                // change then reruns DaysLoad, and the deleted day drops out of
                                // the list.
                                pending.setValue(null);
                                revision.setValue((Integer) revision.getValue() + 1);
                                return Unit.INSTANCE;
                            }, (byte) 13,
                            (Function0) () -> {
                                pending.setValue(null);
                                return Unit.INSTANCE;
                            }, (byte) 14, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(2);
                    CardKt.Card(Layouts.padding(LayoutModifiers.fillMaxWidth, 16.0f), null, BorderKt.borderOf(colors.borderColor, composer), null,
                            new ComposeLambda(days, (byte) 5), composer, 0, 0);
                    for (Object item : list) {
                        final JSONObject day = (JSONObject) item;
                        // Each day's group is keyed by the hash of its start millis, so per-day
                        // slots stay with the right day when a deletion shortens the list.
                        composer.startReplaceGroup(Long.hashCode(day.optLong("start")));
                        String station = day.optString("station");
                        // With the station "Les Arcs" and 7 runs, the line reads "Les Arcs ·
                        // <drop> D− · 7 descentes · <distance> · max <speed> km/h"; an empty
                        // station leaves out the whole "station · " prefix.
                        PisteUtils.PisteCard(title(day), (station.length() == 0 ? "" : station + " · ")
                                        + PisteUtils.formatMeters(day.optDouble("drop")) + " D− · " + day.optInt("runs") + " descentes · "
                                        + PisteUtils.formatDistance(day.optDouble("distance")) + " · max "
                                        + PisteUtils.formatSpeed(day.optDouble("maxSpeed")) + " km/h",
                                LayoutModifiers.fillMaxWidth, composer, 0);
                        // This button only marks the day as waiting; the files are deleted later,
                        // in the dialog's confirm branch.
                        Buttons.button((Function0) () -> {
                            pending.setValue(day);
                            return Unit.INSTANCE;
                        }, ModifierCompanion.INSTANCE, true, null, null, null, new ToolbarActionLambda((byte) 12), composer, 0, 0);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                }
                return Unit.INSTANCE;
            }, composer);
            return Unit.INSTANCE;
        }, composer);
        // When a scope update is returned, its block reruns Content on recomposition with bit 1
        // added to changed.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = (Function2) (c, i) -> {
                Content((Composer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /** The day's date, e.g. "samedi 14 février 2026". */
    private static String title(JSONObject day) {
        return SessionDates.dateFormat.format(new Date(day.optLong("start")));
    }

    /** The tab's LaunchedEffect body: days = withContext(Dispatchers.IO) { SessionLoader kind 0 }. */
    static final class DaysLoad extends SuspendLambda2 {
        final MutableState days;
        /**
         * Resume point: 0 means the load has not started, and 1 means withContext was called, so
         * result holds the loaded list.
         */
        int label;

        DaysLoad(MutableState days, Continuation completion) {
            super(2, completion);
            this.days = days;
        }

        @Override
        public Continuation create(Continuation completion, Object value) {
            // Each launch of the effect gets a fresh instance, so label starts at 0 every time.
            return new DaysLoad(days, completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((DaysLoad) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            // A failure handed back when the coroutine resumes is rethrown here, before days is
            // touched.
            ResultKt.throwOnFailure(result);
            if (label == 0) {
                label = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(), new SessionLoader(TrackingState.state, null, (byte) 0), this);
                // On suspension the marker is returned; when the load finishes this method runs
                // again with label 1 and goes straight to storing the value.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
            // The loaded list replaces the state's value, which recomposes Content with the new
            // cards.
            days.setValue(result);
            return Unit.INSTANCE;
        }
    }
}
