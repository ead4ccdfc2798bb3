// JVM stand-in for MapLibre's native-backed org.maplibre.android.offline.OfflineManager
// (android-sdk 11.8.0): it records the regions it is asked to create and downloads nothing.
package org.maplibre.android.offline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class OfflineManager {
    public static final Companion Companion = new Companion();
    private static OfflineManager instance;
    private final List<OfflineRegion> regions = new ArrayList<>();

    private OfflineManager() {
    }

    public static synchronized OfflineManager getInstance(Context context) {
        return Companion.getInstance(context);
    }

    /** The region is created at once; its callback runs on the main looper, as in MapLibre. */
    public void createOfflineRegion(OfflineRegionDefinition definition, byte[] metadata, CreateOfflineRegionCallback callback) {
        OfflineRegion region = new OfflineRegion(definition, metadata);
        regions.add(region);
        // onError is never called here; MapLibre calls it when a region cannot be created, such as
        // a definition outside the world bounds.
        new Handler(Looper.getMainLooper()).post(() -> callback.onCreate(region));
    }

    public List<OfflineRegion> getRegions() {
        return new ArrayList<>(regions);
    }

    public static final class Companion {
        private Companion() {
        }

        public synchronized OfflineManager getInstance(Context context) {
            if (instance == null) {
                instance = new OfflineManager();
            }
            return instance;
        }
    }

    public interface CreateOfflineRegionCallback {
        void onCreate(OfflineRegion offlineRegion);

        void onError(String error);
    }
}
