/*
 * Holds one ride's indices, climb and timings as final values, with name the only field written
 * later. key boxes startTime, so two segments that start at the same millisecond have equal keys.
 */
package unnamed;

/**
 * One lift ride: point indices start (bottom of the climb), boardIndex (first point moving) and end,
 * climb in metres, ride duration and queueing time in ms, boarding time in ms. name comes from the
 * matched lift, "" until one matches.
 */
public final class RiseSegment {
    public final int start;
    public final int boardIndex;
    public final int end;
    public final double climb;
    public final long duration;
    public final long waitTime;
    public final long startTime;
    public final Object key;
    /**
     * Starts as the empty string rather than null, so readers get a non-null value before any lift
     * is matched.
     */
    public String name = "";

    public RiseSegment(int start, int boardIndex, int end, double climb, long duration, long waitTime, long startTime) {
        this.start = start;
        this.boardIndex = boardIndex;
        this.end = end;
        this.climb = climb;
        this.duration = duration;
        this.waitTime = waitTime;
        this.startTime = startTime;
        this.key = Long.valueOf(startTime);
    }
}
