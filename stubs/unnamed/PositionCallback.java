// Stand-in for the onGloballyPositioned lambda of a selection handle: returns the handle offset.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PositionCallback implements Function0 {
    public final MutableState offset;

    public PositionCallback(SelectionManager manager, MutableState offset, byte kind) {
        this.offset = offset;
    }

    @Override
    public Object invoke() {
        return offset.getValue();
    }
}
