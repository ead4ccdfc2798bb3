// Stand-in for the Compose foundation drag observer of a selection handle, with its velocity tracker.
package unnamed;

public final class DragHandler {
    public final Tracker tracker = new Tracker();

    public static final class Tracker {
        /**
         * Records nothing, unlike Compose's VelocityTracker, which stores each position sample.
         */
        public void track(long position, Object dispatcher) {
        }
    }
}
