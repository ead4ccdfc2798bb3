// JVM stand-in for MapLibre's native-backed org.maplibre.android.maps.MapLibreMap (android-sdk
// 11.8.0): it keeps the camera position, and draws nothing.
package org.maplibre.android.maps;

import android.os.Handler;
import android.os.Looper;

import org.maplibre.android.camera.CameraPosition;

public final class MapLibreMap {
    // Private in MapLibre; the app calls both directly (its inlined moveCamera).
    public final Transform transform = new Transform();
    private Style style;

    MapLibreMap() {
    }

    /** Nothing listens to developer camera moves here (no location component, no gestures). */
    public void notifyDeveloperAnimationListeners() {
    }

    /** The style "loads" on the main looper; its URI is kept, nothing is fetched. */
    public void setStyle(String uri, Style.OnStyleLoaded callback) {
        Style loaded = new Style(uri);
        new Handler(Looper.getMainLooper()).post(() -> {
            style = loaded;
            callback.onStyleLoaded(loaded);
        });
    }

    /** The loaded style, null until it has loaded. */
    public Style getStyle() {
        return style;
    }

    public CameraPosition getCameraPosition() {
        return transform.getCameraPosition();
    }

    /**
     * Declares nothing here, unlike MapLibre's callback, which declares onCancel and onFinish.
     */
    public interface CancelableCallback {
    }
}
