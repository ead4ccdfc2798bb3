// Stand-in for a Compose class: a placement lambda (placeable, kind) that also carries the
// scroll state and orientation a semantics merge reads.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Placement implements Function1 {
    public final StateRef state = new StateRef();
    public final MutableState orientation = new MutableState(Orientation.Vertical);

    /**
     * The placeable is dropped, and invoke places nothing.
     */
    public Placement(PlaceableLike placeable, byte kind) {
    }

    @Override
    public Object invoke(Object placementScope) {
        return Unit.INSTANCE;
    }

    /** The scroll state: current() is its current value. */
    public static final class StateRef {
        public Object value;

        public Object current() {
            return value;
        }
    }
}
