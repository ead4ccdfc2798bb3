// Stand-in for a Compose placement lambda that places one child offset by a spacing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1 {
    /**
     * Both arguments are dropped; nothing is placed.
     */
    public PlacementLambda(PlaceableLike placeable, int spacing, byte kind) {
    }

    @Override
    public Object invoke(Object placementScope) {
        return Unit.INSTANCE;
    }
}
