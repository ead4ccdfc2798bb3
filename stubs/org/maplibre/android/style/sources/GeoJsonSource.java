// JVM stand-in for MapLibre's native-backed org.maplibre.android.style.sources.GeoJsonSource
// (android-sdk 11.8.0): it keeps the last GeoJSON text it was given.
package org.maplibre.android.style.sources;

public final class GeoJsonSource extends Source {
    private String geoJson = "{\"type\":\"FeatureCollection\",\"features\":[]}";

    public GeoJsonSource(String id) {
        super(id);
    }

    public void setGeoJson(String json) {
        geoJson = json;
    }

    public String getGeoJson() {
        return geoJson;
    }
}
