/*
 * Runs one of five coroutine bodies, chosen by the kind byte; target and argument hold that body's
 * inputs. invoke builds a fresh copy through create and runs its invokeSuspend. Kind 0 writes a
 * list of JSON points with lat, lon and name into a map source. Kind 1 replaces the job held in a
 * JobHolder, kind 2 fetches station data, kind 3 writes a string to a file, and any other value
 * defines an offline map region around a station and starts its download.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.maplibre.android.MapLibre;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.maps.Style;
import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineTilePyramidRegionDefinition;
import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class OfflineRegionDownloader extends SuspendLambda2 {
    /**
     * Chooses the branch in invoke, create and invokeSuspend. Any value other than 0 to 3 takes
     * the station-region branch.
     */
    public final byte kind;
    /**
     * Not final because create sets it to the coroutine scope after construction for kinds 1 and
     * 2.
     */
    public Object target;
    public final Object argument;

    public OfflineRegionDownloader(Object target, Object argument, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Leaves target null; create sets it for the kinds that use this constructor.
     */
    public OfflineRegionDownloader(Object argument, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.argument = argument;
    }

    /**
     * Kinds 0 and 3 and the default discard the body's result and return Unit. Kinds 1 and 2 pass
     * the result back, so callers get the stored-job flag or the fetched data.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        switch (this.kind) {
            case 0:
                ((OfflineRegionDownloader) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((OfflineRegionDownloader) create(continuation, scope)).invokeSuspend(unit);
            case 2:
                return ((OfflineRegionDownloader) create(continuation, scope)).invokeSuspend(unit);
            case 3:
                ((OfflineRegionDownloader) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((OfflineRegionDownloader) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Each call makes a new instance with the same kind and inputs, so the lambda can run more
     * than once. Only kinds 1 and 2 keep value, storing the scope in target.
     */
    @Override
    public final Continuation create(Continuation continuation, Object value) {
        switch (this.kind) {
            case 0:
                return new OfflineRegionDownloader((MutableStateFlow) this.target, (MutableStateFlow) this.argument, continuation, (byte) 0);
            case 1: {
                OfflineRegionDownloader task = new OfflineRegionDownloader((JobHolder) this.argument, continuation, (byte) 1);
                task.target = value;
                return task;
            }
            case 2: {
                OfflineRegionDownloader task = new OfflineRegionDownloader((StationEntry) this.argument, continuation, (byte) 2);
                task.target = value;
                return task;
            }
            case 3:
                return new OfflineRegionDownloader((File) this.target, (String) this.argument, continuation, (byte) 3);
            default:
                return new OfflineRegionDownloader((Context) this.target, (StationEntry) this.argument, continuation, (byte) 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        try {
            switch (this.kind) {
                case 0: {
                    ResultKt.throwOnFailure(p1);
                    // Nothing is written while the style flow still holds null.
                    Style style = (Style) ((MutableStateFlow) this.target).getValue();
                    if (style != null) {
                        Iterable friends = (List) ((MutableStateFlow) this.argument).getValue();
                        ArrayList features = new ArrayList(CollectionsKt.collectionSizeOrDefault(friends, 10));
                        for (JSONObject friend : (Iterable<JSONObject>) friends) {
                            // Each entry becomes a point feature whose only property, n, holds the
                            // entry's name. optString gives an empty string when the name is
                            // missing.
                            features.add(Utils.pointFeature(friend.getDouble("lat"), friend.getDouble("lon"), new JSONObject().put("n", friend.optString("name"))));
                        }
                        // The collection replaces the data of the source named amis in a single
                        // call.
                        Utils.setSourceData(style, "amis", Utils.featureCollection(features));
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    ResultKt.throwOnFailure(p1);
                    CoroutineScope scope = (CoroutineScope) this.target;
                    JobHolder holder = (JobHolder) this.argument;
                    // The slot is cleared before launching. The new DownloadTask receives the
                    // previous job, and the slot reads null while the task starts.
                    Job previous = holder.current.getAndSet(null);
                    AtomicReference atomicReference = holder.current;
                    Job launched = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadTask(previous, holder, null, (byte) 1));
                    boolean stored = false;
                    // publish the new job unless another one got there first
                    while (true) {
                        // Returns true once the new job is stored. If another job already occupies
                        // the slot, it returns false without storing. It loops again only if the
                        // slot turns null between the failed compare-and-set and the re-read.
                        if (atomicReference.compareAndSet(null, launched)) {
                            stored = true;
                        } else if (atomicReference.get() == null) {
                            continue;
                        }
                        return stored;
                    }
                }
                case 2: {
                    ResultKt.throwOnFailure(p1);
                    StationEntry station = (StationEntry) this.argument;
                    Object fetchUrl;
                    try {
                        // The request address ends with the station id and a .json suffix.
                        fetchUrl = CoroutineUtilsKt.fetchUrl("https://data.example/pistes/a/" + station.id + ".json");
                    } catch (Throwable th) {
                        fetchUrl = new Failure(th);
                    }
                    // Any failure of the fetch, whether an exception or a Failure result, is
                    // turned into Pair(0, "") instead of an error.
                    Pair resultWrapper = new Pair(new Integer(0), "");
                    return fetchUrl instanceof Failure ? resultWrapper : fetchUrl;
                }
                case 3:
                    ResultKt.throwOnFailure(p1);
                    // Replaces the file's whole content with the string, encoded as UTF-8.
                    FilesKt.writeText((File) this.target, (String) this.argument, Charsets.UTF_8);
                    return Unit.INSTANCE;
                default: {
                    ResultKt.throwOnFailure(p1);
                    Context context = (Context) this.target;
                    StationEntry station = (StationEntry) this.argument;
                    // Initialises MapLibre with the application context before any offline call is
                    // made.
                    MapLibre.getInstance(context.getApplicationContext());
                    // km to degrees of latitude
                    double latSpan = (kotlin.ranges.RangesKt.coerceIn(station.radiusKm, 3.0d, 20.0d) + 2.0d) / 111.0d;
                    // A degree of longitude shrinks with cos(latitude), so the east-west
                    // half-width is stretched by 1/cos. At 60° latitude, lonScale is 2.
                    double lonScale = 1.0d / Math.cos(Math.toRadians(station.lat));
                    LatLngBuilder builder = new LatLngBuilder((byte) 2);
                    // The southwest and northeast corners of a box centred on the station. Adding
                    // both lets the builder produce bounds that span it.
                    LatLng latLng = new LatLng(station.lat - latSpan, station.lon - (latSpan * lonScale));
                    builder.points.add(latLng);
                    LatLng latLng2 = new LatLng(station.lat + latSpan, station.lon + (lonScale * latSpan));
                    builder.points.add(latLng2);
                    LatLngBounds bounds = builder.build();
                    // The region covers zoom levels 10 to 15 and uses the screen's pixel density.
                    OfflineTilePyramidRegionDefinition offlineTilePyramidRegionDefinition = new OfflineTilePyramidRegionDefinition("https://tiles.openfreemap.org/styles/liberty", bounds, 10.0d, 15.0d, context.getResources().getDisplayMetrics().density);
                    MutableStateFlow status = StationRepository.INSTANCE.getStatusMessage();
                    // The shared status text is set to a 0 % reading before the region is created.
                    status.setValue("Carte 0 %");
                    OfflineManager manager;
                    // The manager is obtained under the companion's lock. The companion's
                    // getInstance is tried when the first lookup returns null.
                    synchronized (OfflineManager.Companion) {
                        manager = OfflineManager.getInstance(context);
                        if (manager == null) {
                            manager = OfflineManager.Companion.getInstance(context);
                        }
                    }
                    // The station name, encoded as UTF-8, is stored as the region's metadata.
                    manager.createOfflineRegion(offlineTilePyramidRegionDefinition, station.name.getBytes(Charsets.UTF_8), new OfflineCallback());
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Lets a checked exception leave invokeSuspend without wrapping. The generic cast is
     * unchecked, so the original Throwable is thrown as it is and nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
