/*
 * Builds GeoJSON with org.json. A geometry is wrapped in a Feature, features are gathered into a
 * FeatureCollection serialised to a string, and that string replaces a map source's data.
 * lineFeature and pointFeature both go through feature, so every feature has type, geometry and
 * properties keys.
 */
package unnamed;

import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.sources.GeoJsonSource;

/** GeoJSON features for the map sources, and the camera move to a point. */
public final class Utils {
    private Utils() {
    }

    /** coordinates: [lon, lat] pairs. */
    public static JSONObject lineFeature(JSONArray coordinates, JSONObject properties) throws JSONException {
        return feature(new JSONObject().put("type", "LineString").put("coordinates", coordinates), properties);
    }

    public static JSONObject pointFeature(double lat, double lon, JSONObject properties) throws JSONException {
        // GeoJSON orders coordinates longitude first. Example: lat 45.9, lon 6.8 gives [6.8,
        // 45.9].
        return feature(new JSONObject().put("type", "Point").put("coordinates", new JSONArray().put(lon).put(lat)), properties);
    }

    private static JSONObject feature(JSONObject geometry, JSONObject properties) throws JSONException {
        // org.json drops a key whose value is null, so null properties leave the feature without a
        // properties key.
        return new JSONObject().put("type", "Feature").put("geometry", geometry).put("properties", properties);
    }

    public static String featureCollection(Collection<?> features) throws JSONException {
        // Each element of the collection becomes one array entry in iteration order. An empty
        // collection gives an empty features array.
        return new JSONObject().put("type", "FeatureCollection").put("features", new JSONArray(features)).toString();
    }

    /** The style must hold a GeoJSON source of that id. */
    public static void setSourceData(Style style, String sourceId, String json) {
        ((GeoJsonSource) style.getSource(sourceId)).setGeoJson(json);
    }

    /**
     * Only wraps the target and zoom in a CameraMove; no map is touched here.
     */
    public static CameraMove cameraTo(LatLng target, double zoom) {
        return new CameraMove(target, zoom);
    }
}
