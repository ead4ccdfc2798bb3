/*
 * init ignores its context and does nothing, however often it is called.
 */
package unnamed;

import android.content.Context;

public final class SavedStateOwnerUtils {
    /** Nothing to set up here: the activity's saved state comes from ComponentActivity. */
    public static void init(Context context) {
    }
}
