// JVM stand-in for MapLibre's org.maplibre.android.offline.OfflineRegionError (android-sdk
// 11.8.0), which native code fills.
package org.maplibre.android.offline;

public final class OfflineRegionError {
    private final String message;

    /**
     * Public and without a reason here, unlike MapLibre's, which also has getReason.
     */
    public OfflineRegionError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
