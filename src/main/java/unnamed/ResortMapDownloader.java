/*
 * A single shared instance whose download forwards its context, station and continuation to
 * StationRepository.fetchStationData. It returns the result unchanged, which may be a value or the
 * coroutine-suspended marker.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;

/**
 * SuspendTaskRunner's name for StationRepository.fetchStationData: Kotlin code cannot hand its own
 * continuation to a suspend function, so this bridge does it.
 */
public final class ResortMapDownloader {
    public static final ResortMapDownloader INSTANCE = new ResortMapDownloader();

    /** continuation is typed Object: Kotlin takes a Java method ending in a Continuation for a suspend one. */
    public Object download(Context context, StationEntry station, Object continuation) throws ApiException {
        // Anything other than a Continuation fails this cast with ClassCastException.
        return StationRepository.INSTANCE.fetchStationData(context, station, (Continuation) continuation);
    }
}
