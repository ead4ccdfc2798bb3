package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
/**
 * Two actions chosen by id. Action 0 places row children; action 1 tries to move focus for a key
 * event.
 */
public final class PlacementAction implements Function1 {

    public final int index;
    public final byte id;

    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public PlacementAction(PlaceableLike[] placeables, MeasurePolicyImpl horizontalPolicy, int i, MeasureScope layoutDirection, int[] xArray) {

        this.id = 0;
        this.arg1 = placeables;
        this.arg2 = horizontalPolicy;
        this.index = i;
        this.arg3 = layoutDirection;
        this.arg4 = xArray;
    }

    public PlacementAction(q40 focused, q40 root, v91 objectRef, int i, z9 request) {

        this.id = 1;
        this.arg1 = focused;
        this.arg2 = root;
        this.arg3 = objectRef;
        this.index = i;
        this.arg4 = request;
    }

    @Override
    public final Object invoke(Object obj) {

        byte id = this.id;

        Boolean result = null;

        Object arg4 = this.arg4;
        int i = this.index;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        final Object arg1 = this.arg1;

        switch (id) {
            case 0:

                PlaceableLike[] placeables = (PlaceableLike[]) arg1;
                MeasurePolicyImpl horizontalPolicy = (MeasurePolicyImpl) arg2;
                final IntrinsicMeasureScope layoutDirection = (MeasureScope) arg3;
                final int[] xArray = (int[]) arg4;

                s41 placementScope = (s41) obj;
                int position = 0;
                // position counts placeables, so xArray needs at least one entry per placeable.
                for (final PlaceableLike placeable : placeables) {
                    int next = position + 1;
                    placeable.getClass();
                    Object data = placeable.getParentData();

                    final yc1 rowData = data instanceof yc1 ? (yc1) data : null;

                    final LayoutDirection direction = layoutDirection.getLayoutDirection();
                    final HorizontalCrossAxisAlignment alignment = rowData != null ? rowData.c : null;

                    // A child's own alignment wins over the container's
                    int x = alignment != null ? alignment.horizontal.align(placeable.width, i, direction) : horizontalPolicy.horizontalAlignment.align(placeable.width, i, direction);

                    // xArray[position] is the second coordinate passed to s41.h; the first is x.
                    s41.h(placementScope, placeable, x, xArray[position]);
                    position = next;
                }
                return Unit.INSTANCE;
            default:

                q40 focused = (q40) arg1;
                q40 root = (q40) arg2;

                v91 objectRef = (v91) arg3;
                final z9 request = (z9) arg4;
                final qe keyEvent = (qe) obj;

                // If focused is no longer the focus owner, TRUE is returned without trying a move.
                if (focused != ((d40) ((b5) rs.Z(root)).getFocusOwner()).f()) {
                    result = Boolean.TRUE;
                } else {
                    // A failed move while keyEvent.a() is true leaves result null. Otherwise the
                    // result is whether the move succeeded.
                    boolean moved = mb0.D(i, request, root, objectRef);
                    if (moved || !keyEvent.a()) {
                        result = Boolean.valueOf(moved);
                    }
                }
                return result;
        }
    }

}
