/*
 * run branches on kind. Kind 0 stops the service only while its startTime is still 0, and any
 * other kind takes the alarm path. That path plays the default alarm sound with alarm audio
 * attributes, keeps the ringtone on the service and updates the shared tracking state.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;

import kotlinx.coroutines.flow.MutableStateFlow;

import pro.galrotix.schuss.TrackingService;

/**
 * Delayed work of the tracking service. Kind 0 ends the service after a stop, unless a new session
 * started meanwhile. Kind 1 is the alarm of an unanswered fall alert: it rings the default alarm
 * sound until the alert is cleared.
 */
public final class ServiceTask implements Runnable {
    public final TrackingService service;
    public final byte kind;

    public ServiceTask(TrackingService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            // A startTime of 0 counts as no session; a nonzero value keeps the service running.
            if (service.startTime == 0) service.stopSelf();
            return;
        }
        Ringtone ringtone = RingtoneManager.getRingtone(service,
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
        // getRingtone returns null when no sound can be loaded. In that case nothing plays, but
        // the null is still stored on the service and the state is still updated.
        if (ringtone != null) {
            ringtone.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
            ringtone.play();
        }
        service.ringtone = ringtone;
        MutableStateFlow state = TrackingState.state;
        Object current;
        // Compare-and-set loop: if another writer changes the state between getValue and
        // compareAndSet, the copy is rebuilt from the newer value, so that update is not
        // overwritten.
        do {
            current = state.getValue();
        } while (!state.compareAndSet(current,
                TrackingUiState.copy((TrackingUiState) current, null, null, null, 0L, true, 63)));
    }
}
