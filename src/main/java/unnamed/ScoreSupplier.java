package unnamed;


import kotlin.jvm.functions.Function0;
/**
 * id picks the formula. Cases 0 and 1 combine the first visible index and its scroll offset from the
 * list state; any other id gives the main-axis size less the content paddings of the layout info.
 */
public final class ScoreSupplier implements Function0 {

    public final LazyListSemanticState owner;
    public final byte id;

    public ScoreSupplier(LazyListSemanticState owner, byte id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {

        final byte id = this.id;

        LazyListSemanticState owner = this.owner;
        switch (id) {
            case 0: {

                LazyListState state = owner.state.listState;

                // Example: index 3 and offset 40 give 3 × 500 + 40 = 1540.
                int scaled = ((IntState) state.scrollPosition.index).getIntValue() * 500;
                int offset = ((IntState) state.scrollPosition.scrollOffset).getIntValue();

                return (float) (scaled + offset);
            }
            case 1: {

                LazyListState state = owner.state.listState;

                int index = ((IntState) state.scrollPosition.index).getIntValue();
                int offset = ((IntState) state.scrollPosition.scrollOffset).getIntValue();

                int scaled = index * 500;
                float f = (float) (offset + scaled);

                // Adds 100 when the list can scroll forward, so 1540 becomes 1640.
                if (state.getCanScrollForward()) {
                    return f + 100;
                }
                return f;
            }

            default: {

                LazyListState state = owner.state.listState;

                // Pick the main-axis part of the packed size
                long size = state.getLayoutInfo().orientation == Orientation.Vertical ? state.getLayoutInfo().packedSize() & 0xFFFFFFFFL : state.getLayoutInfo().packedSize() >> 32;

                // Example: size 800, viewportStartOffset 20 and afterContentPadding 50 give 800 + 20 − 50 = 770.
                int i = (int) size;
                return (float) (i - (-state.getLayoutInfo().viewportStartOffset + state.getLayoutInfo().afterContentPadding));
            }
        }
    }
}
