// JVM stand-in for MapLibre's native-backed org.maplibre.android.MapLibre (android-sdk 11.8.0):
// one instance, no native library loaded.
package org.maplibre.android;

import android.content.Context;

public final class MapLibre {
    private static MapLibre instance;

    /**
     * The context is ignored here and no native library is loaded, unlike MapLibre.
     */
    public static synchronized MapLibre getInstance(Context context) {
        if (instance == null) {
            instance = new MapLibre();
        }
        return instance;
    }
}
