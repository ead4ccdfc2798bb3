/*
 * Callback whose opcode picks one of two actions on the controller's current list: opcode 0
 * returns the index of the first item equal to the argument, and any other opcode scrolls to an
 * index.
 */
package unnamed;


import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
public final class ListAction implements Function1 {
    public final byte opcode;
    public final ListController owner;

    public ListAction(ListController controller, byte kind) {
        this.opcode = kind;
        this.owner = controller;
    }

    @Override
    public Object invoke(Object other) {
        ListController owner = this.owner;
        switch (this.opcode) {
            default:
                int index = (Integer) other;
                ListItems items = (ListItems) owner.source.get();
                // An out-of-range index is only logged; the scroll job is still launched with it.
                if (index < 0 || index >= items.size()) {
                    Logger.error("Can't scroll to index " + index + ", it is out of bounds [0, " + items.size() + ")");
                }

                BuildersKt.launch(owner.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToIndexBlock(owner, index, null));
                return Boolean.TRUE;
            case 0:
                ListItems source = (ListItems) owner.source.get();
                int startIndex = 0;
                int endIndex = source.size();
                // Stays -1 when no item matches or the list is empty; for example, items [a, b, a]
                // searched for a yield 0.
                int targetIndex = -1;

                while (startIndex < endIndex) {
                    if (source.get(startIndex).equals(other)) {
                        targetIndex = startIndex;
                        break;
                    }
                    startIndex++;
                }

                return targetIndex;
        }
    }
}
