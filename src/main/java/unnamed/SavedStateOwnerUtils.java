package unnamed;

import android.content.Context;
import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

public final class SavedStateOwnerUtils {
    /** Nothing to set up here: the activity's saved state comes from ComponentActivity. */
    public static void init(Context context) {
    }

    public static SavedStateRegistryOwner findSavedStateRegistryOwner(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }
}
