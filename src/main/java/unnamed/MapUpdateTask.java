/*
 * Runs map and network work as coroutine bodies that share one class: invoke calls create to build
 * a fresh instance and runs invokeSuspend on it, where the kind byte picks the branch. The three
 * captured fields mean different things per kind, and subject holds either the position or track
 * to draw or, for the request and launcher kinds, the value passed to create. The drawing branches
 * read the map Style from the first flow and do nothing until it is set; they then replace GeoJSON
 * sources and may move the camera of the MapLibreMap held in the third flow. Any throwable that
 * leaves invokeSuspend, ApiException included, propagates as is.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Style;
import kotlin.ResultKt;
import kotlin.internal.ProgressionUtilKt;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One coroutine body for four tasks chosen by kind: 0 sends a JSON request and returns the parsed
 * reply, 1 redraws the station's runs, 2 redraws the recorded track and own position, and any
 * other value launches two child tasks in the received scope.
 */
public final class MapUpdateTask extends SuspendLambda2 {
    /**
     * Copied by create, it picks the branch in invoke, create and invokeSuspend; any value other
     * than 0, 1 or 2 acts as the launcher.
     */
    public final byte kind;
    /**
     * Not final because create sets it after construction for kinds 0 and 3; kinds 1 and 2 pass it
     * in through the constructor.
     */
    public Object subject;
    /**
     * Per kind: 0 holds path, method and body; 1 the style, station and map flows; 2 the style,
     * centered-flag and map flows; 3 the controller, update source and refresh source.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public MapUpdateTask(Object subject, MutableStateFlow first, MutableStateFlow second, MutableStateFlow third, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.subject = subject;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Only kind 0 returns what invokeSuspend produced, the parsed reply; the other kinds discard
     * it and return Unit.
     */
    @Override
    public final Object invoke(Object scope, Object arg) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope taskScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) arg;
        switch (this.kind) {
            case 0:
                return ((MapUpdateTask) create(continuation, taskScope)).invokeSuspend(unit);
            case 1:
                ((MapUpdateTask) create(continuation, taskScope)).invokeSuspend(unit);
                return unit;
            case 2:
                ((MapUpdateTask) create(continuation, taskScope)).invokeSuspend(unit);
                return unit;
            default:
                ((MapUpdateTask) create(continuation, taskScope)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * The value argument becomes subject only for kinds 0 and 3; kinds 1 and 2 keep this
     * instance's subject, so the position or track is fixed when the task is built.
     */
    @Override
    public final Continuation create(Continuation continuation, Object value) {
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                MapUpdateTask mapUpdateTask = new MapUpdateTask((String) first, (String) second, (JSONObject) third, continuation, (byte) 0);
                mapUpdateTask.subject = value;
                return mapUpdateTask;
            case 1:
                return new MapUpdateTask((GpsPoint) this.subject, (MutableStateFlow) first, (MutableStateFlow) second, (MutableStateFlow) third, continuation, (byte) 1);
            case 2:
                return new MapUpdateTask((TrackingUiState) this.subject, (MutableStateFlow) first, (MutableStateFlow) second, (MutableStateFlow) third, continuation, (byte) 2);
            default:
                // Any kind other than 0, 1 or 2 is rebuilt as kind 3.
                MapUpdateTask launcher = new MapUpdateTask((ControllerState) first, (UpdateSource) second, (RefreshSource) third, continuation, (byte) 3);
                launcher.subject = value;
                return launcher;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Unit unit = Unit.INSTANCE;
            String missing = null;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            switch (this.kind) {
                case 0: {
                    // Rethrows a failed resume result before any request is made.
                    ResultKt.throwOnFailure(result);
                    ValuePair[] headerPairs = {new ValuePair("Content-Type", "application/json")};
                    LinkedHashMap headers = new LinkedHashMap<>(MapsKt.mapCapacity(1));
                    MapUtils.putPairs(headers, headerPairs);
                    // A stored token adds a Bearer Authorization header; without one, only
                    // Content-Type is sent.
                    String token = SessionStorage.readToken();
                    if (token != null) {
                        headers.put("Authorization", "Bearer ".concat(token));
                    }
                    ValuePair response;
                    try {
                        String url = "https://backend.example/api".concat((String) first);
                        String method = (String) second;
                        JSONObject body = (JSONObject) third;
                        // A null body is passed on as null rather than as an empty string.
                        response = CoroutineUtilsKt.httpRequest(url, method, body != null ? body.toString() : missing, headers);
                    } catch (Exception e) {
                        // Any failure of the call itself becomes status 0, so callers can tell a
                        // missing response from an HTTP error status.
                        throw new ApiException(0, "Pas de r\u00e9seau");
                    }
                    int status = ((Number) response.first).intValue();
                    String responseText = (String) response.second;
                    Object parsed;
                    try {
                        // A reply that is not a JSON object does not throw here; it is replaced by
                        // an empty object below.
                        parsed = new JSONObject(responseText);
                    } catch (Throwable e) {
                        parsed = new Failure(e);
                    }
                    JSONObject fallback = new JSONObject();
                    JSONObject json = (JSONObject) (parsed instanceof Failure ? fallback : parsed);
                    // From 400 up, the reply's "error" text is the message, or one built from
                    // "Erreur " and the status when it is missing or empty, e.g. 404 with
                    // {"error":"x"} throws ApiException(404, "x").
                    if (status >= 400) {
                        String error = json.optString("error");
                        String message = error.length() == 0 ? MessageBuilderKt.withNumber(status, "Erreur ") : error;
                        throw new ApiException(status, message);
                    }
                    // Below 400 the parsed object is returned; it is empty if the body was not
                    // JSON.
                    return json;
                }
                case 1: {
                    MutableStateFlow stationState = (MutableStateFlow) second;
                    GpsPoint position = (GpsPoint) this.subject;
                    ResultKt.throwOnFailure(result);
                    Style style = (Style) ((MutableStateFlow) first).getValue();
                    // Nothing happens until the map style has been stored in the first flow.
                    if (style != null) {
                        Station station;
                        lookup: {
                            // The nearest cached station to the GPS position is preferred; with no
                            // position or no match, the saved "derniere_station" text is split on
                            // '_' and its first two parts are parsed as latitude and longitude for
                            // the same lookup.
                            if (position != null) {
                                station = StationRepository.findNearestCachedStation(position.latitude, position.longitude);
                                if (station != null) {
                                    break lookup;
                                }
                            }
                            String saved = SessionStorage.preferences().getString("derniere_station", null);
                            if (saved != null) {
                                List parts = StringsKt.split(saved, new char[]{'_'}, false, 0);
                                station = StationRepository.findNearestCachedStation(Double.parseDouble((String) parts.get(0)),
                                        Double.parseDouble((String) parts.get(1)));
                            } else {
                                station = null;
                            }
                        }
                        if (station != null) {
                            String stationId = station.id;
                            Station current = (Station) stationState.getValue();
                            // Redraws only when the chosen station differs from the one in the
                            // flow, so repeated positions near the same station skip all the work
                            // below.
                            if (!stationId.equals(current != null ? current.id : missing)) {
                                stationState.setValue(station);
                                // apply writes the preference asynchronously without blocking this
                                // coroutine.
                                SessionStorage.preferences().edit().putString("derniere_station", stationId).apply();
                                ArrayList runs = station.pistes;
                                ArrayList features = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(runs, 10));
                                int size = runs.size();
                                int index = 0;
                                while (index < size) {
                                    Object item = runs.get(index);
                                    index++;
                                    PolygonRegion region = (PolygonRegion) item;
                                    JSONArray coordinates = new JSONArray();
                                    double[] points = region.points;
                                    // Points are stored as flat pairs and the last even offset
                                    // bounds the loop, e.g. 6 values give offsets 0, 2 and 4,
                                    // while an empty array gives -1 and adds no coordinates.
                                    int last = ProgressionUtilKt.getProgressionLastElement(0, points.length - 1, 2);
                                    if (last >= 0) {
                                        int offset = 0;
                                        while (true) {
                                            // swap each stored pair into GeoJSON order
                                            coordinates.put(new JSONArray().put(points[offset + 1]).put(points[offset]));
                                            if (offset == last) {
                                                break;
                                            }
                                            offset += 2;
                                        }
                                    }
                                    // Each run's properties use short keys: k is "lift" or
                                    // "piste", l the difficulty and n the name.
                                    JSONObject properties = new JSONObject().put("k", region.lift ? "lift" : "piste")
                                            .put("l", region.difficulty).put("n", region.name);
                                    features.add(Utils.lineFeature(coordinates, properties));
                                }
                                Utils.setSourceData(style, "pistes", Utils.featureCollection(features));
                                // The camera jumps to the station at zoom 13 only when there is no
                                // GPS position.
                                if (position == null) {
                                    MapLibreMap map = (MapLibreMap) ((MutableStateFlow) third).getValue();
                                    if (map != null) {
                                        CameraMove move = Utils.cameraTo(new LatLng(station.latitude, station.longitude), 13.0);
                                        map.notifyDeveloperAnimationListeners();
                                        map.transform.moveCamera(map, move, null);
                                    }
                                }
                            }
                        }
                    }
                    return unit;
                }
                case 2: {
                    MutableStateFlow centeredState = (MutableStateFlow) second;
                    TrackingUiState track = (TrackingUiState) this.subject;
                    ResultKt.throwOnFailure(result);
                    Style style = (Style) ((MutableStateFlow) first).getValue();
                    if (style != null) {
                        List points = track.points;
                        int size = points.size();
                        String emptyCollection = "{\"type\":\"FeatureCollection\",\"features\":[]}";
                        String traceJson;
                        // A line needs at least two points, so fewer give an empty collection.
                        if (size < 2) {
                            traceJson = "{\"type\":\"FeatureCollection\",\"features\":[]}";
                        } else {
                            JSONArray coordinates = new JSONArray();
                            for (GpsPoint point : (List<GpsPoint>) points) {
                                // Longitude is written first, as GeoJSON expects.
                                coordinates.put(new JSONArray().put(point.longitude).put(point.latitude));
                            }
                            traceJson = Utils.featureCollection(CollectionsKt.listOf(Utils.lineFeature(coordinates, new JSONObject())));
                        }
                        Utils.setSourceData(style, "trace", traceJson);
                        GpsPoint current = track.current;
                        // Without a current fix, the own-position source is emptied.
                        Utils.setSourceData(style, "moi", current != null
                                ? Utils.featureCollection(CollectionsKt.listOf(Utils.pointFeature(current.latitude, current.longitude, new JSONObject())))
                                : emptyCollection);
                        // The second flow works as a once-only flag: the first fix sets it and
                        // centers the camera at zoom 14.5, and later fixes leave the camera alone
                        // while it stays true.
                        if (current != null && !(Boolean) centeredState.getValue()) {
                            centeredState.setValue(Boolean.TRUE);
                            MapLibreMap map = (MapLibreMap) ((MutableStateFlow) third).getValue();
                            if (map != null) {
                                CameraMove move = Utils.cameraTo(new LatLng(current.latitude, current.longitude), 14.5);
                                map.notifyDeveloperAnimationListeners();
                                map.transform.moveCamera(map, move, null);
                            }
                        }
                    }
                    return unit;
                }
                default: {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.subject;
                    ControllerState controller = (ControllerState) first;
                    // UNDISPATCHED runs each child at once in the current thread until its first
                    // suspension, so both start, in this order, before this body returns.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new ObserverTask(controller, (UpdateSource) second, null, (byte) 0));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new CollectorTask(controller, (RefreshSource) third, null, (byte) 10));
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike leave unchanged, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Leaves subject null; create sets it afterwards for kinds 0 and 3.
     */
    public MapUpdateTask(Object first, Object second, Object third, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // JSON builders throw checked exceptions that the override cannot declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
