/*
 * The immutable result of a trace analysis. totalWaitMillis walks the lifts in list order and sums
 * their waitTime.
 */
package unnamed;

import java.util.List;

/**
 * What {@link DeclaredMathUtils#analyze} derives from a trace: distance and drop in metres, top speed
 * in m/s, the runs and lifts, and the current direction ("stop", "down", "up" or "move").
 */
public final class TrackAnalysis {
    public final double distance;
    public final double totalDrop;
    public final double maxSpeed;
    public final List<DownSegment> runs;
    public final List<RiseSegment> lifts;
    public final String direction;

    /**
     * The raw lists are stored as given, not copied, so later changes to the caller's lists show
     * through these fields.
     */
    public TrackAnalysis(double distance, double totalDrop, double maxSpeed, List runs, List lifts, String direction) {
        this.distance = distance;
        this.totalDrop = totalDrop;
        this.maxSpeed = maxSpeed;
        this.runs = runs;
        this.lifts = lifts;
        this.direction = direction;
    }

    // Sum of the queueing times before the lifts, in ms.
    public final long totalWaitMillis() {
        long total = 0L;
        for (RiseSegment lift : lifts) {
            // Example: waits of 30000 and 45000 ms give 75000. An empty lift list gives 0.
            total += lift.waitTime;
        }
        return total;
    }
}
