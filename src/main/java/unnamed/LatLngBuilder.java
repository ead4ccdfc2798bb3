/*
 * Callers fill the public points list directly; build passes the whole list to
 * LatLngBounds.fromLatLngs and returns the bounds that enclose every point added so far.
 */
package unnamed;

import java.util.ArrayList;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;

/** Collects points and gives the bounds that enclose them (MapLibre's LatLngBounds.Builder). */
public final class LatLngBuilder {
    public final ArrayList<LatLng> points = new ArrayList<>();

    /** The kind byte selects what the class is; only kind 2 is built. */
    public LatLngBuilder(byte kind) {
    }

    public LatLngBounds build() {
        return LatLngBounds.Companion.fromLatLngs(points);
    }
}
