// Stand-in for Compose foundation's MouseWheelScrollDelta (packed delta, time, stop flag; merge).
package unnamed;

public final class BoundsExtents {
    public final long delta;
    public final long timeMillis;
    public final boolean flag;

    public BoundsExtents(long delta, long timeMillis, boolean flag) {
        this.delta = delta;
        this.timeMillis = timeMillis;
        this.flag = flag;
    }

    /** Adds both deltas; the later time and flag win. */
    public BoundsExtents merge(BoundsExtents other) {
        return new BoundsExtents(OffsetMath.plus(delta, other.delta), other.timeMillis, other.flag);
    }
}
