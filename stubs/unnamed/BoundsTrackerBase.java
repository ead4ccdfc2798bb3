// Stand-in for Compose foundation's MouseWheelScrollingLogic base (velocity trackers, dispatch, fling).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The BoundsState argument is ignored, dispatchExtents does nothing, and runScroll simply calls
 * its block directly.
 */
public class BoundsTrackerBase {
    public final MapBounds bounds;
    public final CameraController cameraController;
    public final Trackers velocityTrackers = new Trackers();
    public boolean forceConsume;

    public BoundsTrackerBase(MapBounds bounds, CameraController cameraController, BoundsState boundsState) {
        this.bounds = bounds;
        this.cameraController = cameraController;
    }

    public void runScroll(Function0<Unit> block) {
        block.invoke();
    }

    public void dispatchExtents(MapBounds state, BoundsExtents extents) {
    }

    public long packFloats(float first, float second) {
        return FloatPacking.pack(first, second);
    }

    /** One velocity tracker per axis. */
    public static final class Trackers {
        public final AxisTracker x = new AxisTracker();
        public final AxisTracker y = new AxisTracker();
    }
}
