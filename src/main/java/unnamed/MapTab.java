/*
 * Composable for the map tab. Content remembers a Holder with the MapView and all the tab's state.
 * It collects the tracking, style, station-revision, friend and status flows, and starts four
 * effects keyed on them that set up and redraw the map. The body is a scrolling column holding the
 * map, the status, a search field whose button launches StationSearchTask, a nearby button, a
 * spinner, the errors, one button per result that selects it, and for a selected station a
 * download button that launches SuspendTaskRunner.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.maplibre.android.maps.MapView;

/**
 * The Carte tab: the map (set up by MapSetupJob, redrawn by MapUpdateTask cases 1 and 2 and, for
 * the friends, by OfflineRegionDownloader kind 0) and the stations: search, nearby, download.
 */
public final class MapTab {
    /**
     * The map's layout parameters: it fills the parent's width and gets a fixed height of 260,
     * converted through ViewNodes.px.
     */
    private static final Modifier MAP_SIZE = new Modifier() {
        @Override
        public void applyTo(View node) {
            ViewGroup.MarginLayoutParams lp = ViewNodes.params(node);
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewNodes.px(node, 260f);
        }
    };

    private MapTab() {
    }

    /** What the tab remembers: the map view, the map states and the station states. */
    static final class Holder {
        final MapView mapView;
        /**
         * styleState and mapState start as null and stay null until the map and its style exist;
         * centeredState starts as false and is passed only to MapUpdateTask case 2.
         */
        final MutableStateFlow styleState = StateFlowKt.MutableStateFlow(null);
        final MutableStateFlow mapState = StateFlowKt.MutableStateFlow(null);
        final MutableStateFlow stationState = StateFlowKt.MutableStateFlow(null);
        final MutableStateFlow centeredState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        /**
         * Search and download state: the query text, the search error, the result list (empty at
         * first), the loading flag, the selected station, the download error and the downloading
         * flag.
         */
        final MutableState query = new MutableState("");
        final MutableState error = new MutableState(null);
        final MutableState results = new MutableState(Collections.emptyList());
        final MutableState loading = new MutableState(Boolean.FALSE);
        final MutableState selected = new MutableState(null);
        final MutableState downloadError = new MutableState(null);
        final MutableState downloading = new MutableState(Boolean.FALSE);

        Holder(Context context) {
            // Exactly one MapView is built per Holder, using the context of the composition that
            // created it.
            mapView = new MapView(context);
        }
    }

    public static void Content(Composer composer, int changed) {
        composer.startRestartGroup(-1478255102);
        Context context = (Context) composer.consume(LocalsKt.LocalContext);
        CoroutineScope scope = StateKt.coroutineScope(composer);
        // The Holder is created on the first composition only and kept in this slot, so the
        // MapView and all the states survive recomposition.
        Object slot = composer.rememberedValue();
        if (slot == ComposerDefaults.Empty) {
            slot = new Holder(context);
            composer.updateRememberedValue(slot);
        }
        Holder h = (Holder) slot;
        // Reading these flows through collectAsState subscribes the composition, so a new value in
        // any of them recomposes the tab.
        TrackingUiState track = (TrackingUiState) StateUtils.collectAsState(TrackingState.state, composer);
        Object style = StateUtils.collectAsState(h.styleState, composer);
        Object revision = StateUtils.collectAsState(SessionStorage.stationsRevision, composer);
        Object friends = StateUtils.collectAsState(FriendsTab.positions, composer);
        String status = (String) StateUtils.collectAsState(StationRepository.INSTANCE.getStatusMessage(), composer);
        // The setup effect is keyed on the MapView, which never changes for this Holder, so it
        // runs once per composition.
        StateKt.runEffect(new MapSetupJob(h.mapView, h.styleState, h.mapState, null), composer, h.mapView);
        // Case 1 runs on each new fix and each downloaded station; case 2 on each tracking update.
        StateKt.runEffect(new MapUpdateTask(track.current, h.styleState, h.stationState, h.mapState, null, (byte) 1), composer,
                Arrays.asList(style, revision, track.current));
        // Case 2 is keyed on the whole tracking state, so any tracking change reruns it, even when
        // the current fix stays the same.
        StateKt.runEffect(new MapUpdateTask(track, h.styleState, h.centeredState, h.mapState, null, (byte) 2), composer,
                Arrays.asList(style, track));
        // The friends layer is redrawn when the style arrives and each time the positions change.
        StateKt.runEffect(new OfflineRegionDownloader(h.styleState, FriendsTab.positions, null, (byte) 0), composer,
                Arrays.asList(style, friends));

        Layouts.scroll(null, (Function3) (scrollScope, sc, si) -> {
            Layouts.column(Layouts.padding(ModifierCompanion.INSTANCE, 16f), new SpacedArrangement(8f, new ArrangementAlignment((byte) 0)), null,
                (Function3) (columnScope, c, i) -> {
                    Composer col = (Composer) c;
                    Layouts.view(h.mapView, MAP_SIZE, col);
                    text(status, col, 1);
                    Layouts.row(null, null, VerticalAlignment.CENTER, (Function3) (rowScope, rc, ri) -> {
                        // Every keystroke writes the query state, and that write recomposes the
                        // field with the new text.
                        TextFieldKt.TextField((String) h.query.getValue(), v -> {
                            h.query.setValue(v);
                            return Unit.INSTANCE;
                        }, new ContentPadding(1f, true), "Station", (Composer) rc, 0);
                        Buttons.button(() -> {
                            // The error is cleared and loading is set before the launch, so the
                            // spinner shows at once; the task receives the state objects
                            // themselves, not their current values.
                            h.error.setValue(null);
                            h.loading.setValue(Boolean.TRUE);
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, cont) -> new StationSearchTask()
                                    .searchStations(h.query, h.error, h.results, h.loading, (Continuation) cont));
                            return Unit.INSTANCE;
                        }, null, false, null, null, null, new ToolbarActionLambda((byte) 10), (Composer) rc, 0, 510);
                        return Unit.INSTANCE;
                    }, col);
                    Buttons.button(() -> {
                        nearby(context, scope, h);
                        return Unit.INSTANCE;
                    }, null, false, null, null, null, new ToolbarActionLambda((byte) 11), col, 0, 510);
                    // Groups keyed 1 to 5 (2 and 4 here, 1, 3 and 5 inside text) give each
                    // optional part its own slot, so showing or hiding one part does not shift the
                    // others.
                    col.startReplaceGroup(2);
                    // One spinner covers both a running search and a running download.
                    if ((Boolean) h.loading.getValue() || (Boolean) h.downloading.getValue()) {
                        Layouts.box(null, Alignment.CENTER, new ToolbarActionLambda((byte) 0), col);
                    }
                    col.endGroup(false);
                    text((String) h.error.getValue(), col, 3);
                    List results = (List) h.results.getValue();
                    // Items index into the results list read in this composition, so a new search
                    // result recomposes the list with the new size.
                    LazyListKt.items(null, results.size(), (Function4) (itemScope, index, ic, ii) -> {
                        StationEntry entry = (StationEntry) results.get((Integer) index);
                        Buttons.button(() -> {
                            h.selected.setValue(entry);
                            return Unit.INSTANCE;
                        }, null, false, null, null, null, new ComposeLambda(new TextLabel(entry.name), (byte) 2), (Composer) ic, 0, 510);
                        return Unit.INSTANCE;
                    }, col);
                    StationEntry selected = (StationEntry) h.selected.getValue();
                    col.startReplaceGroup(4);
                    if (selected != null) {
                        TextKt.text(selected.name, null, 0L, ComposeUtils.sp(18), FontWeights.heading, 0L, 0L, 0, false, 0, 0, null, col, 0, 0, 262142);
                        Buttons.button(() -> {
                            h.downloadError.setValue(null);
                            h.downloading.setValue(Boolean.TRUE);
                            // After a download, this callback clears the selection, which removes
                            // the download block on the next composition.
                            Function0 onDownloaded = () -> {
                                h.selected.setValue(null);
                                return Unit.INSTANCE;
                            };
                            // The runner gets the station that was selected when this composition
                            // ran, together with the callback and the two states it updates.
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    new SuspendTaskRunner(context, selected, onDownloaded, h.downloadError, h.downloading, null));
                            return Unit.INSTANCE;
                        }, null, false, null, null, null, new ToolbarActionLambda((byte) 18), col, 0, 510);
                    }
                    col.endGroup(false);
                    text((String) h.downloadError.getValue(), col, 5);
                    return Unit.INSTANCE;
                }, (Composer) sc);
            return Unit.INSTANCE;
        }, composer);
        // The restart block reruns Content on recomposition with bit 1 added to changed.
        composer.endRestartGroup().block = (c, i) -> {
            Content((Composer) c, changed | 1);
            return Unit.INSTANCE;
        };
    }

    /** A text shown only when it is not null, in its own group. */
    static void text(String text, Composer composer, int key) {
        // The group is opened even when the text is null, so the slot layout stays the same
        // whether or not the text shows.
        composer.startReplaceGroup(key);
        if (text != null) {
            TextKt.text(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        composer.endGroup(false);
    }

    /** "Autour de moi": the closest station within 5 km of the last fix, or of the last known location. */
    private static void nearby(Context context, CoroutineScope scope, Holder h) {
        // The current tracked fix is used first; the system's last GPS location is used only when
        // tracking has no current point.
        GpsPoint fix = ((TrackingUiState) TrackingState.state.getValue()).current;
        double lat;
        double lon;
        if (fix != null) {
            lat = fix.latitude;
            lon = fix.longitude;
        } else {
            Location location;
            try {
                location = context.getSystemService(LocationManager.class).getLastKnownLocation(LocationManager.GPS_PROVIDER);
            } catch (SecurityException e) {
                location = null;
            }
            if (location == null) {
                // With no position at all, the error is set directly and no search is launched.
                h.error.setValue("Aucune station trouvée");
                return;
            }
            lat = location.getLatitude();
            lon = location.getLongitude();
        }
        // The error is cleared and loading is set on the calling thread before the task starts, so
        // the spinner shows straight away.
        h.error.setValue(null);
        h.loading.setValue(Boolean.TRUE);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NearbyTask(lat, lon, h, null));
    }

    /** StationRepository.findClosestStop, then the pick (or "Aucune station trouvée") and the end of loading. */
    static final class NearbyTask extends SuspendLambda2 {
        final double lat;
        final double lon;
        final Holder h;
        /**
         * Resume point: 0 means the lookup has not started, and 1 means result holds
         * findClosestStop's answer.
         */
        int label;

        NearbyTask(double lat, double lon, Holder h, Continuation continuation) {
            super(2, continuation);
            this.lat = lat;
            this.lon = lon;
            this.h = h;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return ((NearbyTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Continuation create(Continuation continuation, Object value) {
            return new NearbyTask(lat, lon, h, continuation);
        }

        @Override
        public Object invokeSuspend(Object result) {
            if (label == 0) {
                label = 1;
                // Returns either the closest station, null, or the suspension marker; on the
                // marker, this method returns and runs again with label 1 when the lookup
                // finishes.
                result = StationRepository.INSTANCE.findClosestStop(lat, lon, this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
            // A failure handed back when the coroutine resumes is rethrown here, before any state
            // is touched.
            ResultKt.throwOnFailure(result);
            // A null result clears the selection and shows the not-found message; a station
            // becomes the selection with no error.
            h.selected.setValue(result);
            h.error.setValue(result == null ? "Aucune station trouvée" : null);
            h.loading.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
    }
}
