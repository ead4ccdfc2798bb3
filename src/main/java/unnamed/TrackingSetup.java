/*
 * Readies a TrackingService for a new session. On API 26 and up it registers the low-importance
 * tracking channel and the high-importance fall channel. It then empties the trace, the label
 * cache and the station, and zeroes both timestamps. Call it before the service records anything,
 * since whatever was collected earlier is discarded.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import pro.galrotix.schuss.TrackingService;

/** Runs before a session starts: the notification channels and a clean per-session state. */
public final class TrackingSetup {
    private TrackingSetup() {
    }

    public static void prepare(TrackingService service) {
        // NotificationChannel exists only from API 26, so older releases skip channel creation.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = service.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel("suivi", "Suivi de la journée",
                    NotificationManager.IMPORTANCE_LOW));
            manager.createNotificationChannel(new NotificationChannel("chute", "Alerte chute",
                    NotificationManager.IMPORTANCE_HIGH));
        }
        // A service instance can run several sessions: nothing of the previous one carries over.
        service.points.clear();
        service.labelCache.clear();
        service.station = null;
        service.lastUpdateTime = 0L;
        service.lastShareTime = 0L;
    }
}
