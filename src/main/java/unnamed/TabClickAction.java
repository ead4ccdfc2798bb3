/*
 * A click callback that writes its index into the shared TabSelection and returns Unit, as
 * Function0 requires. The kind byte is stored, but invoke never reads it, and the index is not
 * range-checked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** onClick of a navigation item (kind 1): selects its tab. */
public final class TabClickAction implements Function0 {
    public final byte kind;
    public final int index;
    public final TabSelection selection;

    public TabClickAction(byte kind, int index, TabSelection selection) {
        this.kind = kind;
        this.index = index;
        this.selection = selection;
    }

    @Override
    public Object invoke() {
        selection.select(index);
        return Unit.INSTANCE;
    }
}
