/*
 * Describes one station by id, name, centre and radius. loadIndex rebuilds the full list from the
 * app's assets on every call, with no caching.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** An entry of the station index (assets/stations.json): where a station is and how far it reaches. */
public final class StationEntry {
    public final String id;
    public final String name;
    public final double lat;
    public final double lon;
    public final double radiusKm;

    public StationEntry(String id, String name, double lat, double lon, double radiusKm) {
        this.id = id;
        this.name = name;
        this.lat = lat;
        this.lon = lon;
        this.radiusKm = radiusKm;
    }

    /**
     * Reads the station index shipped with the app, a JSON array of {"id","name","lat","lon",
     * "radiusKm"}. Without a context or a readable file the index is empty.
     */
    public static ArrayList<StationEntry> loadIndex() {
        ArrayList<StationEntry> entries = new ArrayList<>();
        // Try-with-resources closes the stream even when reading or parsing fails.
        try (InputStream in = SessionStorage.appContext.getAssets().open("stations.json")) {
            // Reads the whole asset into memory and decodes it as UTF-8 before parsing.
            JSONArray array = new JSONArray(new String(in.readAllBytes(), "UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // getString and getDouble throw on a missing or non-numeric field, which ends the
                // loop. Entries added before the bad one stay in the list.
                entries.add(new StationEntry(o.getString("id"), o.getString("name"), o.getDouble("lat"),
                        o.getDouble("lon"), o.getDouble("radiusKm")));
            }
        } catch (Exception e) {
            // no index: searches and lookups find nothing
        }
        // The result is never null, but after a failure part way through it may hold only the
        // entries read before it.
        return entries;
    }
}
