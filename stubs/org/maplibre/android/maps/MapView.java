// JVM stand-in for MapLibre's native-backed org.maplibre.android.maps.MapView (android-sdk 11.8.0):
// a plain placeholder view with a solid background, no renderer. Its map becomes ready on the
// main looper, as the real one does once its surface exists.
package org.maplibre.android.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * There are no lifecycle methods here, unlike MapLibre's MapView, which has onCreate through
 * onDestroy and expects its host to forward them.
 */
public class MapView extends FrameLayout {
    // Private in MapLibre; the app reads both directly (its inlined getMapAsync).
    public final MapCallback mapCallback = new MapCallback();
    public MapLibreMap maplibreMap;

    public MapView(Context context) {
        super(context);
        setBackgroundColor(0xFFDDE6EC);
        new Handler(Looper.getMainLooper()).post(() -> {
            maplibreMap = new MapLibreMap();
            mapCallback.onMapReady(maplibreMap);
        });
    }

    public static final class MapCallback {
        public final List<OnMapReadyCallback> onMapReadyCallbackList = new ArrayList<>();

        void onMapReady(MapLibreMap map) {
            List<OnMapReadyCallback> callbacks = new ArrayList<>(onMapReadyCallbackList);
            onMapReadyCallbackList.clear();
            for (OnMapReadyCallback callback : callbacks) {
                callback.onMapReady(map);
            }
        }
    }
}
