/*
 * Stores recorded sessions under the app's files directory: each session has a CSV of GPS points
 * and a JSON summary, both named by its start value. init must run first. It records the
 * application context, the files directory and a preferences file, and creates the sessions and
 * stations folders; rootDirectory and preferences throw until then. loadSession parses the CSV and
 * drops short or malformed lines, and saveSession writes the summary. Three MutableStateFlows
 * start at 0 for other code to observe.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Result.Failure;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class SessionStorage {
    public static final MutableStateFlow sessionState = StateFlowKt.MutableStateFlow(0);
    // Bumped when a station file is written, and when a rejected token is dropped.
    public static final MutableStateFlow<Integer> stationsRevision = StateFlowKt.MutableStateFlow(0);
    public static final MutableStateFlow<Integer> tokenRevision = StateFlowKt.MutableStateFlow(0);
    // The application, for the assets (the station index).
    public static Context appContext;

    /**
     * Set only by init; null until then.
     */
    public static File rootDir;
    public static SharedPreferences prefs;

    /**
     * Before init this throws Kotlin's UninitializedPropertyAccessException naming "dir".
     */
    public static File rootDirectory() {
        File directory = rootDir;
        if (directory != null) {
            return directory;
        }
        // If throwUninitializedPropertyAccessException returns, throw null still ends the method
        // with a NullPointerException.
        Intrinsics.throwUninitializedPropertyAccessException("dir");
        throw null;
    }

    public static SharedPreferences preferences() {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        // Same guard as rootDirectory, naming "prefs".
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
        throw null;
    }

    public static String readToken() {
        // Returns null when no token has been stored.
        return preferences().getString("token", null);
    }

    public static void init(ContextWrapper contextWrapper) {
        // rootDir acts as the initialized flag, so a second call with any context changes nothing.
        if (rootDir != null) {
            return;
        }
        appContext = contextWrapper.getApplicationContext();
        File filesDir = contextWrapper.getFilesDir();
        rootDir = filesDir;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = contextWrapper.getSharedPreferences("schuss", 0);
        prefs = sharedPreferences;
        // mkdirs returns false when the folder already exists, and the result is ignored, so
        // repeated calls are harmless.
        new File(rootDirectory(), "sessions").mkdirs();
        new File(rootDirectory(), "stations").mkdirs();
    }

    public static File sessionFile(long start) {
        // Start 1000 gives sessions/1000.csv. Two sessions with the same start share both files.
        return new File(rootDirectory(), "sessions/" + start + ".csv");
    }

    public static File jsonFile(long start) {
        return new File(rootDirectory(), "sessions/" + start + ".json");
    }

    public static List loadSession(long start) {
        try {
            File file = SessionStorage.sessionFile(start);
            // A missing file gives an empty list rather than an error.
            if (!file.exists()) {
                file = null;
            }
            if (file != null) {
                Charset charset = Charsets.UTF_8;
                ArrayList lines = new ArrayList<>();
                BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charset));
                try {
                    Sequence<String> readerLines = TextStreamsKt.lineSequence(reader);
                    // The sequence can be iterated only once; every line is copied into a list
                    // before the reader closes.
                    for (Iterator iterator = SequencesKt.constrainOnce(readerLines).iterator(); iterator.hasNext();) {
                        String line = (String) iterator.next();
                        lines.add(line);
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        // On a failure the reader is closed with the error attached and the error
                        // is rethrown.
                        CloseableKt.closeFinally(reader, e);
                    }
                }
                reader.close();

                ArrayList arrayList = new ArrayList<>();
                int size = lines.size();
                int i = 0;
                while (i < size) {
                    Object line = lines.get(i);
                    i++;
                    // Splits on commas with no limit. At least six fields are needed: a long,
                    // three doubles and two floats, and extra fields are ignored.
                    // "1,2.0,3.0,4.0,5,6" becomes a point, "1,2,3" is too short, and "1,x,3,4,5,6"
                    // fails to parse. Both failures are dropped.
                    List fields = StringsKt.split((String) line, new char[] { ',' }, false, 0);
                    GpsPoint sessionPoint;
                    if (fields.size() < 6) {
                        sessionPoint = null;
                    } else {
                        Object parsed;
                        try {
                            parsed = new GpsPoint(Long.parseLong((String) fields.get(0)),
                                    Double.parseDouble((String) fields.get(1)),
                                    Double.parseDouble((String) fields.get(2)),
                                    Double.parseDouble((String) fields.get(3)),
                                    Float.parseFloat((String) fields.get(4)),
                                    Float.parseFloat((String) fields.get(5)));
                        } catch (Throwable e) {
                            parsed = new Failure(e);
                        }
                        // A parse failure turns into null, so a bad line is skipped instead of
                        // aborting the load.
                        if (parsed instanceof Failure) {
                            parsed = null;
                        }
                        sessionPoint = (GpsPoint) parsed;
                    }
                    if (sessionPoint != null) {
                        arrayList.add(sessionPoint);
                    }
                }
                return arrayList;
            }
            return CollectionsKt.emptyList();
        } catch (Throwable thrown) {
            // Any throwable, including an IOException from opening the file, is rethrown unchanged
            // without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public static void saveSession(long start, List points, TrackAnalysis stats, String stationName) throws IOException, JSONException {
        File file = SessionStorage.jsonFile(start);
        JSONObject object = new JSONObject().put("start", start);
        // end is the last point's timestamp, or start when the list is empty.
        GpsPoint last = (GpsPoint) CollectionsKt.lastOrNull(points);

        // runs and lifts are stored as counts. wait comes from totalWaitMillis.
        String json = object.put("end", last != null ? last.timestamp : start).put("station", stationName).put("distance", stats.distance).put("drop", stats.totalDrop).put("maxSpeed", stats.maxSpeed).put("runs", stats.runs.size()).put("lifts", stats.lifts.size()).put("wait", stats.totalWaitMillis()).toString();

        // Replaces any existing summary for this start value.
        FilesKt.writeText(file, json, Charsets.UTF_8);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
