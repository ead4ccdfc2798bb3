package unnamed;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

/** A notification action without icon. */
public final class NotificationAction extends NotificationCompat.Action {
    public NotificationAction(String title, PendingIntent intent) {
        super(0, title, intent);
    }
}
