// JVM stand-in for MapLibre's org.maplibre.android.maps.OnMapReadyCallback (android-sdk 11.8.0),
// called by the stand-in MapView once its (recording-only) map exists.
package org.maplibre.android.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapLibreMap maplibreMap);
}
