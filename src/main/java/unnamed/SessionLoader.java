/*
 * Runs one of two coroutine bodies, chosen by kind. Kind 0 lists the stored sessions with the
 * highest id first, skips the session whose id the tracking state holds, and returns each
 * session's JSON summary; a summary that is missing or unreadable is rebuilt from the raw points.
 * Kind 1 fetches station data for a SessionState and stores it in state.result, using label to
 * continue after the fetch suspends.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SessionLoader extends SuspendLambda2 {
    public final byte kind;
    public final Object target;
    /**
     * Starts at 0 in each instance create makes. It is set to 1 before the fetch, so the resumed
     * call skips straight to storing the result.
     */
    public int label;

    public SessionLoader(Object target, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.target = target;
    }

    /**
     * Both kinds take the same path: a fresh copy from create, run with Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return ((SessionLoader) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SessionLoader) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        switch (this.kind) {
            case 0:
                return new SessionLoader((MutableStateFlow) this.target, continuation, (byte) 0);
            default:
                return new SessionLoader((SessionState) this.target, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        try {
            switch (this.kind) {
                case 0: {
                    ResultKt.throwOnFailure(p1);
                    // Lists only the files in the sessions folder that SessionFileFilter kind 1
                    // accepts. listFiles returns null if the folder is missing or cannot be read,
                    // which gives an empty list.
                    File[] listFiles = new File(SessionStorage.rootDirectory(), "sessions").listFiles(new SessionFileFilter((byte) 1));
                    int index = 0;
                    Iterable list;
                    if (listFiles != null) {
                        ArrayList ids = new ArrayList();
                        for (File file : listFiles) {
                            // File names that do not parse as a long are skipped: 42.json gives
                            // 42, and notes.json is dropped.
                            Long longOrNull = StringsKt.toLongOrNull(FilesKt.getNameWithoutExtension(file));
                            if (longOrNull != null) {
                                ids.add(longOrNull);
                            }
                        }
                        // Sorted in descending order, so larger ids come first.
                        list = CollectionsKt.sortedWith(ids, ComparisonsKt.reverseOrder());
                    } else {
                        list = CollectionsKt.emptyList();
                    }
                    MutableStateFlow trackingState = (MutableStateFlow) this.target;
                    ArrayList otherIds = new ArrayList();
                    for (Object next : list) {
                        long id = ((Number) next).longValue();
                        // The tracking state is read again for each id, and the session it names
                        // is left out of the result.
                        if (id != ((TrackingUiState) trackingState.getValue()).id) {
                            otherIds.add(next);
                        }
                    }
                    ArrayList sessions = new ArrayList(CollectionsKt.collectionSizeOrDefault(otherIds, 10));
                    int size = otherIds.size();
                    while (index < size) {
                        Object next = otherIds.get(index);
                        index++;
                        long sessionId = ((Number) next).longValue();
                        File file = SessionStorage.jsonFile(sessionId);
                        JSONObject jsonObject;
                        load: {
                            // A file that parses leaves the labelled block at once. A missing
                            // file, or text that fails to parse, falls through to the rebuild.
                            if (file.exists()) {
                                try {
                                    jsonObject = new JSONObject(FilesKt.readText(file, Charsets.UTF_8));
                                    break load;
                                } catch (Throwable t) {
                                    // unreadable file: rebuilt below
                                }
                            }
                            // The first recorded point picks the nearest cached station. With no
                            // points, or no station found, the saved name is empty.
                            List points = SessionStorage.loadSession(sessionId);
                            GpsPoint first = (GpsPoint) CollectionsKt.firstOrNull(points);
                            Station station;
                            if (first != null) {
                                station = StationRepository.findNearestCachedStation(first.latitude, first.longitude);
                            } else {
                                station = null;
                            }
                            // Saving writes the summary file, which is then read back. If that
                            // file is still missing or cannot be parsed, the read throws and the
                            // whole body fails.
                            SessionStorage.saveSession(sessionId, points, DeclaredMathUtils.analyze(points), station != null ? station.name : "");
                            jsonObject = new JSONObject(FilesKt.readText(file, Charsets.UTF_8));
                        }
                        sessions.add(jsonObject);
                    }
                    // Holds one JSONObject per listed id, in descending id order.
                    return sessions;
                }
                default: {
                    ResultKt.throwOnFailure(p1);
                    SessionState state = (SessionState) this.target;
                    // First run: start the download; the resumed run receives the station.
                    if (label == 0) {
                        label = 1;
                        // Passes this as the continuation so the fetch can resume this body. A
                        // COROUTINE_SUSPENDED result returns at once, and the later call arrives
                        // with the station in p1.
                        Object fetched = StationRepository.INSTANCE.fetchStationData(state.context, state.station, this);
                        if (fetched == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return fetched;
                        p1 = fetched;
                    }
                    // Stores the station and returns it. The cast throws if p1 is not a Station.
                    return state.result = (Station) p1;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Rethrows any Throwable unwrapped through an unchecked generic cast, so checked exceptions
     * pass out of invokeSuspend as they are.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
