/*
 * Keeps one line of alternating latitude and longitude values together with its name, difficulty
 * and lift marker. The constructor computes the line's bounding box once, into public mutable
 * fields.
 */
package unnamed;

/**
 * A piste or a lift of a station: its line as lat, lon pairs, and the bounding box of those pairs.
 * flag is lift under the name {@link DeclaredMathUtils#findBestPolygon} reads.
 */
public final class PolygonRegion {
    public final boolean lift;
    public final boolean flag;
    public final String name;
    public final String difficulty;
    public final double[] points;
    // An empty line keeps the inverted box, which no point falls into.
    public double minLat = Double.MAX_VALUE;
    /**
     * The negative MAX_VALUE is used rather than Double.MIN_VALUE, which is the smallest positive
     * double. This way the first point always sets both ends of each range.
     */
    public double maxLat = -Double.MAX_VALUE;
    public double minLon = Double.MAX_VALUE;
    public double maxLon = -Double.MAX_VALUE;

    public PolygonRegion(boolean lift, String name, String difficulty, double[] points) {
        this.lift = lift;
        this.flag = lift;
        this.name = name;
        this.difficulty = difficulty;
        this.points = points;
        // The i + 1 bound skips a trailing odd value, so five values give two points. For example,
        // {45, 6, 46, 7} gives latitudes 45 to 46 and longitudes 6 to 7. The array is stored as
        // given, not copied.
        for (int i = 0; i + 1 < points.length; i += 2) {
            minLat = Math.min(minLat, points[i]);
            maxLat = Math.max(maxLat, points[i]);
            minLon = Math.min(minLon, points[i + 1]);
            maxLon = Math.max(maxLon, points[i + 1]);
        }
    }
}
