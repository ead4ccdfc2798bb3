/*
 * Reads a centre, minimum zoom, pitch and bearing from a TypedArray at fixed indexes; with a null
 * array the three doubles stay -1 and center stays null.
 */
package unnamed;

import android.content.res.TypedArray;

import org.maplibre.android.geometry.LatLng;

public final class CameraAttributes {

    public LatLng center;
    public double minZoom;
    public double pitch;
    public double bearing;

    public CameraAttributes(TypedArray typedArray) {

        minZoom = -1;
        pitch = -1;
        bearing = -1;

        if (typedArray == null) {
            return;
        }
        // A missing attribute gives 0.0F, which widens to 0.0 in the double fields.
        minZoom = typedArray.getFloat(7, 0.0F);
        double lat = typedArray.getFloat(13, 0.0F);
        double lng = typedArray.getFloat(14, 0.0F);
        center = new LatLng(lat, lng);
        // Read but not kept
        typedArray.getFloat(8, 0.0F);
        pitch = typedArray.getFloat(15, 0.0F);
        typedArray.getFloat(12, 0.0F);
        typedArray.getFloat(9, 36.869896F);
        bearing = typedArray.getFloat(16, 0.0F);
    }
}
