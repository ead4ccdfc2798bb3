/*
 * Composes the tab from the collected TrackingUiState and two remembered objects: a confirm flag
 * and a permission launcher registered once with the activity. Exactly one of four branches shows,
 * tested in this order: pending alert, idle, end confirmation, running. Buttons never write the
 * state flow themselves. They start the service or send it an action intent, and the screen
 * follows once the service publishes a new state.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Comparator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import pro.galrotix.schuss.TrackingService;

/**
 * The "Suivi" tab (tab 0), from TrackingState.state: idle, "Démarrer" (asking for the location and,
 * on 33+, notification permissions when missing) starts TrackingService; running, the live figures,
 * the last run, the ride list and "Terminer la journée" with its confirmation. A pending fall alert
 * takes the whole tab: "Je vais bien" answers it, "Appeler le 112" dials.
 */
public final class TrackingTab {
    public static void Content(Composer composer, final int changed) {
        // The group key must stay the same across compositions so the composer matches this call's
        // slots.
        composer.startRestartGroup(1473862018);
        EmptyMarker empty = ComposerDefaults.Empty;
        final Context context = (Context) composer.consume(LocalsKt.LocalContext);
        final TrackingUiState state = (TrackingUiState) StateUtils.collectAsState(TrackingState.state, composer);
        // On the first composition the slot holds the Empty marker. The flag is created once and
        // stored, and later compositions get the same object back. The remembered slots must be
        // read in the same order every time.
        Object confirmSlot = composer.rememberedValue();
        if (confirmSlot == empty) {
            confirmSlot = StateUtils.mutableStateOf(false);
            composer.updateRememberedValue(confirmSlot);
        }
        final MutableState confirm = (MutableState) confirmSlot;
        Object launcherSlot = composer.rememberedValue();
        if (launcherSlot == empty) {
            // The permission dialog's answer: start once the location is granted.
            launcherSlot = ((ComponentActivity) context).getActivityResultRegistry().register("permissions",
                    new ActivityResultContracts.RequestMultiplePermissions(), granted -> {
                        // The granted map is ignored and the location permission is checked again.
                        // The service starts whenever location is granted, even if notifications
                        // were refused.
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            context.startForegroundService(new Intent(context, TrackingService.class));
                        }
                    });
            composer.updateRememberedValue(launcherSlot);
        }
        final ActivityResultLauncher launcher = (ActivityResultLauncher) launcherSlot;
        // Read once per composition. The branch below follows this value, and setValue in the
        // buttons triggers the next composition.
        final boolean confirming = (Boolean) confirm.getValue();
        final PisteColors colors = (PisteColors) composer.consume(PisteThemeKt.LocalPisteColors);
        Layouts.scroll(LayoutModifiers.fillMaxSize, (Function3) (scroll, c, ch) -> {
            Layouts.column(Layouts.padding(LayoutModifiers.fillMaxWidth, 16.0f), new SpacedArrangement(12.0f, new ArrangementAlignment((byte) 0)), null, (Function3) (column, c2, ch2) -> {
                // The alert is tested first, so it replaces the tab even while the end-of-day
                // dialog is open or the GPS is still waiting. Each branch has its own
                // replace-group key, 1 to 4, so slots never mix between branches.
                if (state.alertTime != 0L) {
                    composer.startReplaceGroup(1);
                    dialog(new DialogContent(new TitleText("Chute détectée"), "Tu vas bien ? Sans réponse dans 60 s, une alarme sonne."),
                            (Function0) () -> send(context, "ok"), (byte) 21,
                            (Function0) () -> {
                                // ACTION_DIAL only opens the dialer with the number filled in and
                                // places no call, so no call permission is needed.
                                context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:112")));
                                return Unit.INSTANCE;
                            }, (byte) 15, composer);
                    composer.endGroup(false);
                } else if (state.id == 0L) {
                    composer.startReplaceGroup(2);
                    Buttons.button((Function0) () -> {
                        ArrayList<String> missing = new ArrayList<>();
                        // Builds the list of permissions still missing, so the dialog asks only
                        // for those.
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            missing.add(Manifest.permission.ACCESS_FINE_LOCATION);
                        }
                        // The notification permission is requested only from API 33, where it
                        // became a runtime permission.
                        if (Build.VERSION.SDK_INT >= 33
                                && ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                            missing.add(Manifest.permission.POST_NOTIFICATIONS);
                        }
                        // Example: on API 34 with location granted but notifications denied,
                        // missing holds one entry. The launcher asks for it, and the callback
                        // starts the service whatever the answer.
                        if (missing.isEmpty()) {
                            context.startForegroundService(new Intent(context, TrackingService.class));
                        } else {
                            launcher.launch(missing.toArray(new String[0]));
                        }
                        return Unit.INSTANCE;
                    }, LayoutModifiers.fillMaxWidth, true, null, null, null, new ToolbarActionLambda((byte) 17), composer, 0, 0);
                    composer.endGroup(false);
                } else if (confirming) {
                    composer.startReplaceGroup(3);
                    dialog(new DialogContent(null, "Terminer la journée ?"),
                            (Function0) () -> {
                                // The flag is cleared first, so the dialog closes in the next
                                // composition. The service learns of the stop through the intent.
                                confirm.setValue(false);
                                return send(context, "stop");
                            }, (byte) 19,
                            (Function0) () -> {
                                confirm.setValue(false);
                                return Unit.INSTANCE;
                            }, (byte) 20, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(4);
                    TrackAnalysis analysis = state.analysis;
                    // No analysis yet means the session is running but no trace has been analysed,
                    // so a waiting card shows instead of figures.
                    if (analysis == null) {
                        PisteUtils.PisteCard("C'est parti", "En attente du GPS…", LayoutModifiers.fillMaxWidth, composer, 0);
                    } else {
                        // A missing current fix or a NaN speed shows as 0.
                        float speed = state.current != null && !Float.isNaN(state.current.speed) ? state.current.speed : 0.0f;
                        int runs = analysis.runs.size();
                        // The plural "s" is added only above one: 0 and 1 give "descente", 3 gives
                        // "3 descentes".
                        PisteUtils.PisteCard(PisteUtils.formatSpeed(speed) + " km/h · " + PisteUtils.directionLabel(analysis.direction),
                                runs + " descente" + (runs > 1 ? "s" : "") + " · " + PisteUtils.formatMeters(analysis.totalDrop)
                                        + " D− · max " + PisteUtils.formatSpeed(analysis.maxSpeed) + " km/h",
                                LayoutModifiers.fillMaxWidth, composer, 0);
                        // The last element of runs is shown as the latest run, and only when there
                        // is at least one.
                        if (runs > 0) {
                            CardKt.Card(LayoutModifiers.fillMaxWidth, null, BorderKt.borderOf(colors.borderColor, composer), null,
                                    new ComposeLambda(analysis.runs.get(runs - 1), (byte) 6), composer, 0, 0);
                        }
                        // Runs and lifts are merged into one list and ordered by start time.
                        // List.sort is stable, so a run and a lift with the same start keep runs
                        // first.
                        ArrayList rides = new ArrayList();
                        rides.addAll(analysis.runs);
                        rides.addAll(analysis.lifts);
                        rides.sort(Comparator.comparingLong(TrackingTab::startTime));
                        LazyListKt.items(LayoutModifiers.fillMaxWidth, rides.size(), new RideListItem(rides), composer);
                    }
                    Buttons.button((Function0) () -> {
                        // Only raises the flag. The next composition then takes the confirmation
                        // branch.
                        confirm.setValue(true);
                        return Unit.INSTANCE;
                    }, LayoutModifiers.fillMaxWidth, true, null, null, null, new ToolbarActionLambda((byte) 16), composer, 0, 0);
                    composer.endGroup(false);
                }
                return Unit.INSTANCE;
            }, composer);
            return Unit.INSTANCE;
        }, composer);
        // endRestartGroup returns a scope when something read here can change. The block
        // recomposes just this function, with bit 0 of changed set.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = (Function2) (c, i) -> {
                Content((Composer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Anything that is not a DownSegment is cast to RiseSegment, so the list must hold only these
     * two types.
     */
    private static long startTime(Object ride) {
        return ride instanceof DownSegment ? ((DownSegment) ride).startTime : ((RiseSegment) ride).startTime;
    }

    /** Sends an action ("ok", "stop") to the running TrackingService. */
    static Unit send(Context context, String action) {
        // startService delivers the action to the running service through onStartCommand and
        // returns Unit, so button lambdas can return the call directly.
        context.startService(new Intent(context, TrackingService.class).setAction(action));
        return Unit.INSTANCE;
    }

    /**
     * A dialog shown in place of the tab: a card with the body (ComposeLambda kind 4), then the
     * confirm and dismiss buttons (ToolbarActionLambda kinds as labels).
     */
    static void dialog(DialogContent content, Function0 onConfirm, byte confirmLabel, Function0 onDismiss, byte dismissLabel, Composer composer) {
        // Both buttons get the plain ModifierCompanion, so they keep their natural width side by
        // side, 8 dp apart. The card border takes the theme's border colour.
        PisteColors colors = (PisteColors) composer.consume(PisteThemeKt.LocalPisteColors);
        CardKt.Card(Layouts.padding(LayoutModifiers.fillMaxWidth, 16.0f), null, BorderKt.borderOf(colors.borderColor, composer), null,
                new ComposeLambda(content, (byte) 4), composer, 0, 0);
        Layouts.row(ModifierCompanion.INSTANCE, new SpacedArrangement(8.0f, new ArrangementAlignment((byte) 0)), null, (Function3) (row, c, ch) -> {
            Buttons.button(onConfirm, ModifierCompanion.INSTANCE, true, null, null, null, new ToolbarActionLambda(confirmLabel), composer, 0, 0);
            Buttons.button(onDismiss, ModifierCompanion.INSTANCE, true, null, null, null, new ToolbarActionLambda(dismissLabel), composer, 0, 0);
            return Unit.INSTANCE;
        }, composer);
    }
}
