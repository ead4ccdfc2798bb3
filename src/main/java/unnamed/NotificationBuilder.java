/*
 * Collects notification settings in public fields that callers assign directly; build() then
 * copies them into a NotificationCompat.Builder for the given channel. Only the ongoing and
 * only-alert-once bits of flags reach the notification, and any other bits added are dropped.
 * limitLength is a separate helper that callers apply to text before assigning it.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import java.util.ArrayList;

import androidx.core.app.NotificationCompat;

/** Notification fields written directly; build() hands them to NotificationCompat.Builder. */
public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    /** Only its icon is read. */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public int priority;
    public String category;
    public PendingIntent contentIntent;
    public final ArrayList<NotificationCompat.Action> actions = new ArrayList<>();
    /**
     * A bit set of Notification.FLAG_* values that only grows through addFlag.
     */
    public int flags;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /**
     * Cuts text to its first 5120 characters, so 6000 characters become 5120. Null and shorter
     * text come back unchanged.
     */
    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > 5120) {
            return text.subSequence(0, 5120);
        }
        return text;
    }

    public void addFlag(int flag) {
        // The OR keeps earlier flags, so adding the same flag twice changes nothing, and no method
        // here clears a flag.
        flags |= flag;
    }

    public Notification build() {
        // Every field is passed on even when unset, so fields left null or zero reach the builder
        // as null or zero.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setPriority(priority)
                .setCategory(category)
                .setContentIntent(contentIntent)
                .setOngoing((flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
        // Actions appear in the order they were added to the list.
        for (NotificationCompat.Action action : actions) {
            builder.addAction(action);
        }
        // Each call builds a fresh Notification from the current fields, so the fields can be
        // changed and built again.
        return builder.build();
    }
}
