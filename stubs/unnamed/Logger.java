// Stand-in for Compose's logging notes (R8-merged holder): error and warning messages.
package unnamed;

import android.util.Log;

public final class Logger {
    public static void error(String message) {
        Log.e("Compose", message);
    }

    public static void warn(String message) {
        Log.w("Compose", message);
    }
}
