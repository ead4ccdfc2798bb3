/*
 * Immutable value for one accepted fix: every field is public and final and is set only by the
 * constructor, so a point never changes once it is built.
 */
package unnamed;

/**
 * One accepted GPS fix: time in ms since the epoch, position in degrees, altitude in metres (NaN when
 * unknown), accuracy in metres and speed in m/s (NaN when the fix has none). Same order as a CSV line.
 */
public final class GpsPoint {
    public final long timestamp;
    public final double latitude;
    public final double longitude;
    public final double altitude;
    public final float accuracy;
    public final float speed;

    /**
     * The arguments are stored exactly as given, with no checks, so a NaN altitude or speed is
     * kept as it is.
     */
    public GpsPoint(long timestamp, double latitude, double longitude, double altitude, float accuracy, float speed) {
        this.timestamp = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.accuracy = accuracy;
        this.speed = speed;
    }
}
