// JVM stand-in for MapLibre's org.maplibre.android.offline.OfflineRegionStatus (android-sdk
// 11.8.0), which native code fills; here a test builds it.
package org.maplibre.android.offline;

/**
 * Keeps only the two resource counts; MapLibre's also carries sizes, tile counts and the download
 * state.
 */
public final class OfflineRegionStatus {
    private final long completedResourceCount;
    private final long requiredResourceCount;

    public OfflineRegionStatus(long completedResourceCount, long requiredResourceCount) {
        this.completedResourceCount = completedResourceCount;
        this.requiredResourceCount = requiredResourceCount;
    }

    public long getCompletedResourceCount() {
        return completedResourceCount;
    }

    public long getRequiredResourceCount() {
        return requiredResourceCount;
    }

    public boolean isComplete() {
        return completedResourceCount >= requiredResourceCount;
    }
}
