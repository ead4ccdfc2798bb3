// Stand-in for the onGloballyPositioned lambda of a selection handle: hands the manager the handle offset.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PositionCallback implements Function0 {
    public final SelectionManager manager;
    public final MutableState offset;
    public final byte kind;

    public PositionCallback(SelectionManager manager, MutableState offset, byte kind) {
        this.manager = manager;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return offset.getValue();
    }
}
