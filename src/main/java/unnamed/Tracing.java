/*
 * Only logs a warning under the caller's tag when called off the main looper. It never throws, so
 * the caller carries on either way.
 */
package unnamed;

import android.os.Looper;
import android.util.Log;

/** MapLibre's thread check before a layer is changed: layers belong to the main thread. */
public final class Tracing {
    private Tracing() {
    }

    public static void beginSection(String tag) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Log.w(tag, "Map layer changed outside the main thread");
        }
    }
}
