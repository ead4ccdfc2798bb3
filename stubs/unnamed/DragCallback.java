// Stand-in for the drag lambda of a selection handle: adds each drag delta to the handle offset.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DragCallback implements Function2 {
    public final MutableState offset;

    public DragCallback(LocalService service, MutableState offset, byte kind) {
        this.offset = offset;
    }

    @Override
    public Object invoke(Object change, Object delta) {
        offset.setValue(delta);
        return Unit.INSTANCE;
    }
}
