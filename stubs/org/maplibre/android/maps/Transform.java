// JVM stand-in for MapLibre's native-backed org.maplibre.android.maps.Transform (android-sdk
// 11.8.0): it records the camera position each move ends at.
package org.maplibre.android.maps;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.geometry.LatLng;

public final class Transform {
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), 0.0, 0.0, 0.0);

    Transform() {
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /**
     * The callback is ignored here; MapLibre calls its onFinish once the move is done.
     */
    public void moveCamera(MapLibreMap maplibreMap, CameraUpdate update, MapLibreMap.CancelableCallback callback) {
        cameraPosition = update.getCameraPosition(maplibreMap);
    }
}
