package unnamed;

import android.app.Notification;
import android.app.Service;

import androidx.core.app.ServiceCompat;

/** startForeground with notification id 1 and a service type. */
public final class ForegroundStarter {
    public static void startForeground34(Service service, Notification notification, int type) {
        ServiceCompat.startForeground(service, 1, notification, type);
    }

    public static void startForeground29(Service service, Notification notification, int type) {
        ServiceCompat.startForeground(service, 1, notification, type);
    }
}
