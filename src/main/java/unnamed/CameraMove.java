/*
 * Moves a MapLibre camera to a target and zoom. The tilt and bearing are read from the map when
 * the update is applied, so the current view angle is kept.
 */
package unnamed;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;

/** A camera move to a point and zoom that keeps the tilt and bearing (CameraUpdateFactory.newLatLngZoom). */
public final class CameraMove implements CameraUpdate {
    public final LatLng target;
    public final double zoom;

    public CameraMove(LatLng target, double zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public CameraPosition getCameraPosition(MapLibreMap maplibreMap) {
        CameraPosition current = maplibreMap.getCameraPosition();
        // Example: a map tilted 45° and turned 90° stays tilted and turned after a move to zoom
        // 14.
        return new CameraPosition(target, zoom, current.tilt, current.bearing);
    }
}
