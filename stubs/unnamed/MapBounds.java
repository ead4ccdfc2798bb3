// Stand-in for Compose foundation's ScrollingLogic as the wheel-scroll merger sees it (axis of a packed offset).
package unnamed;

public class MapBounds {
    public boolean vertical = true;

    /** The offset as this orientation sees it (here: unchanged). */
    public long applyDirection(long offset) {
        return offset;
    }

    /** The float of the packed offset that lies on this orientation's axis. */
    public float axisValue(long offset) {
        return vertical ? PackedVelocity.y(offset) : PackedVelocity.x(offset);
    }
}
