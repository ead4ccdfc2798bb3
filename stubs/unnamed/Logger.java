// Stand-in for Compose's logging: error and warning messages.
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
