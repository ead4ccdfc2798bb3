// JVM stand-in for MapLibre's native-backed org.maplibre.android.offline.OfflineRegion
// (android-sdk 11.8.0): it keeps its definition, metadata, observer and download state; no tile is
// fetched, so the observer hears only what a test hands it.
package org.maplibre.android.offline;

public final class OfflineRegion {
    public static final int STATE_INACTIVE = 0;
    public static final int STATE_ACTIVE = 1;
    private final OfflineRegionDefinition definition;
    private final byte[] metadata;
    private OfflineRegionObserver observer;
    private int downloadState = STATE_INACTIVE;

    OfflineRegion(OfflineRegionDefinition definition, byte[] metadata) {
        this.definition = definition;
        this.metadata = metadata;
    }

    public OfflineRegionDefinition getDefinition() {
        return definition;
    }

    public byte[] getMetadata() {
        return metadata;
    }

    public void setObserver(OfflineRegionObserver observer) {
        this.observer = observer;
    }

    public OfflineRegionObserver getObserver() {
        return observer;
    }

    /**
     * Only records the state here; in MapLibre, STATE_ACTIVE starts the download and
     * STATE_INACTIVE pauses it.
     */
    public void setDownloadState(int state) {
        downloadState = state;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public interface OfflineRegionObserver {
        void onStatusChanged(OfflineRegionStatus status);

        void onError(OfflineRegionError error);

        void mapboxTileCountLimitExceeded(long limit);
    }
}
