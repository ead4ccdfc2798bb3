// Stand-in for Compose's pointer VelocityTracker (one AxisTracker per axis).
package unnamed;

public final class PointerVelocityTracker {
    public final AxisTracker xTracker = new AxisTracker();
    public final AxisTracker yTracker = new AxisTracker();
    public long lastTime;

    public void addPosition(long timeMillis, long position) {
        xTracker.addPoint(PackedVelocity.x(position), timeMillis);
        yTracker.addPoint(PackedVelocity.y(position), timeMillis);
    }
}
