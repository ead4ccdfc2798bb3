/*
 * Describes one descent of a track, from its point indices to its totals. The piste name and
 * difficulty are mutable and are filled in after construction.
 */
package unnamed;

/**
 * One run: point indices start..end, drop and distance in metres, duration in ms, top speed in m/s,
 * start time in ms. name and difficulty come from the matched piste, "" until one matches.
 */
public final class DownSegment {
    public final int start;
    public final int end;
    public final double verticalDrop;
    public final double distance;
    public final long duration;
    public final double maxSpeed;
    public final long startTime;
    // Stable while the segment is finished: the label cache key.
    public final Object key;
    public String name = "";
    public String difficulty = "";

    public DownSegment(int start, int end, double verticalDrop, double distance, long duration, double maxSpeed, long startTime) {
        this.start = start;
        this.end = end;
        this.verticalDrop = verticalDrop;
        this.distance = distance;
        this.duration = duration;
        this.maxSpeed = maxSpeed;
        this.startTime = startTime;
        // The key is the start time boxed once at construction. Two segments starting at the same
        // millisecond therefore share a cache key.
        this.key = Long.valueOf(startTime);
    }
}
