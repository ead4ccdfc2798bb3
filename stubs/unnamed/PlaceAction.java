// Stand-in for a Compose placement lambda that places one child at the origin (layout is the platform's).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceAction implements Function1 {
    public PlaceAction(PlaceableLike placeable, byte kind) {
    }

    @Override
    public Object invoke(Object placementScope) {
        return Unit.INSTANCE;
    }
}
