/*
 * One object is both the creation callback and the download observer of a single region. onCreate
 * keeps the region, registers itself and activates the download. Each status update then publishes
 * a percentage to StationRepository's status message and stops the download once it is complete. A
 * creation error clears the message, while download errors and the tile limit are only logged.
 */
package unnamed;

import android.util.Log;

import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.offline.OfflineRegionError;
import org.maplibre.android.offline.OfflineRegionStatus;

/**
 * Starts the download of a newly created offline map region and shows its progress as
 * "Carte N %" in the station status message.
 */
public final class OfflineCallback implements OfflineManager.CreateOfflineRegionCallback, OfflineRegion.OfflineRegionObserver {
    /**
     * Set in onCreate and read by onStatusChanged, so status updates are expected only after
     * creation.
     */
    private OfflineRegion region;

    @Override
    public void onCreate(OfflineRegion offlineRegion) {
        region = offlineRegion;
        offlineRegion.setObserver(this);
        offlineRegion.setDownloadState(OfflineRegion.STATE_ACTIVE);
    }

    @Override
    public void onError(String error) {
        Log.w("OfflineCallback", error);
        StationRepository.INSTANCE.getStatusMessage().setValue(null);
    }

    @Override
    public void onStatusChanged(OfflineRegionStatus status) {
        long required = status.getRequiredResourceCount();
        // Integer division rounds down: 37 of 120 resources give 3700 / 120 = 30. When no resource
        // count is known yet, the result is 0 instead of a division by zero.
        long percent = required > 0 ? status.getCompletedResourceCount() * 100 / required : 0;
        StationRepository.INSTANCE.getStatusMessage().setValue("Carte " + percent + " %");
        if (status.isComplete()) {
            // Makes the region inactive once everything is downloaded; the message stays at the
            // last percentage shown.
            region.setDownloadState(OfflineRegion.STATE_INACTIVE);
        }
    }

    @Override
    public void onError(OfflineRegionError error) {
        // Unlike the creation error, this leaves the status message at its last percentage.
        Log.w("OfflineCallback", error.getMessage());
    }

    @Override
    public void mapboxTileCountLimitExceeded(long limit) {
        Log.w("OfflineCallback", "Tile limit " + limit);
    }
}
