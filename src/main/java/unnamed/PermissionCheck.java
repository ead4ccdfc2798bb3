package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class PermissionCheck {
    public static int checkSelf(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
