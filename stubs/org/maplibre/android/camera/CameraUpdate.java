// JVM stand-in for MapLibre's org.maplibre.android.camera.CameraUpdate (android-sdk 11.8.0),
// typed against the stand-in MapLibreMap.
package org.maplibre.android.camera;

import org.maplibre.android.maps.MapLibreMap;

public interface CameraUpdate {
    CameraPosition getCameraPosition(MapLibreMap maplibreMap);
}
