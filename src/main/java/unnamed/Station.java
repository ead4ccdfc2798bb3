/*
 * A record of a downloaded station's identity, centre and lines, with every field final.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A downloaded station: id is its cached file name ({@code <lat>_<lon>_<radiusKm>}), pistes its
 * pistes and lifts, stationId the sixth value of its file.
 */
public final class Station {
    public final String id;
    public final String name;
    public final double latitude;
    public final double longitude;
    public final ArrayList<PolygonRegion> pistes;
    public final String stationId;

    public Station(String id, String name, double latitude, double longitude, ArrayList<PolygonRegion> pistes, String stationId) {
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        // The list is stored as given, not copied, so later changes made through the caller's
        // reference show here.
        this.pistes = pistes;
        this.stationId = stationId;
    }
}
