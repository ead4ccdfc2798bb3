/*
 * Function1 that stores its captured values in four untyped slots plus an int, and casts them back
 * in invoke according to id. For id 0, invoke receives a PlacementScope and places each child at
 * an x from its horizontal alignment and a second coordinate from mainAxisPositions. For id 1, it
 * receives a BeyondBoundsScope and returns TRUE, FALSE or null depending on the focus owner and a
 * two-dimensional child search.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
/**
 * Two actions chosen by id. Action 0 places row children; action 1 tries to move focus among the
 * root's children, beyond the visible bounds.
 */
public final class PlacementAction implements Function1 {

    /**
     * Id 0 passes this as the space argument to each horizontal alignment; id 1 passes it as the
     * first argument to TwoDimensionalFocusSearch.searchChildren.
     */
    public final int index;
    public final byte id;

    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public PlacementAction(PlaceableLike[] placeables, MeasurePolicyImpl horizontalPolicy, int i, MeasureScope measureScope, int[] mainAxisPositions) {

        this.id = 0;
        this.arg1 = placeables;
        this.arg2 = horizontalPolicy;
        this.index = i;
        this.arg3 = measureScope;
        this.arg4 = mainAxisPositions;
    }

    /**
     * focusedRect and request go to searchChildren unchanged, while focused is only compared with
     * the active focus target.
     */
    public PlacementAction(FocusTargetNode focused, FocusTargetNode root, Rect focusedRect, int i, FocusSearchRequest request) {

        this.id = 1;
        this.arg1 = focused;
        this.arg2 = root;
        this.arg3 = focusedRect;
        this.index = i;
        this.arg4 = request;
    }

    @Override
    public final Object invoke(Object obj) {

        byte id = this.id;

        // Stays null unless the focus branch sets it; id 0 returns Unit instead.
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
                final IntrinsicMeasureScope measureScope = (MeasureScope) arg3;
                final int[] mainAxisPositions = (int[]) arg4;

                PlacementScope placementScope = (PlacementScope) obj;
                int position = 0;
                // position counts placeables, so mainAxisPositions needs at least one entry per placeable.
                for (final PlaceableLike placeable : placeables) {
                    // next is computed first and assigned after placement, so position equals the
                    // current placeable's index throughout the body.
                    int next = position + 1;
                    placeable.getClass();
                    Object data = placeable.getParentData();

                    // Parent data of any other type counts as none, so the container's alignment
                    // applies.
                    final RowColumnParentData rowData = data instanceof RowColumnParentData ? (RowColumnParentData) data : null;

                    final LayoutDirection direction = measureScope.getLayoutDirection();
                    final HorizontalCrossAxisAlignment alignment = rowData != null ? rowData.crossAxisAlignment : null;

                    // A child's own alignment wins over the container's
                    int x = alignment != null ? alignment.horizontal.align(placeable.width, i, direction) : horizontalPolicy.horizontalAlignment.align(placeable.width, i, direction);

                    // mainAxisPositions[position] is the second coordinate passed to PlacementScope.place; the first is x.
                    PlacementScope.place(placementScope, placeable, x, mainAxisPositions[position]);
                    position = next;
                }
                return Unit.INSTANCE;
            default:

                FocusTargetNode focused = (FocusTargetNode) arg1;
                FocusTargetNode root = (FocusTargetNode) arg2;

                Rect focusedRect = (Rect) arg3;
                final FocusSearchRequest request = (FocusSearchRequest) arg4;
                final BeyondBoundsScope beyondBoundsScope = (BeyondBoundsScope) obj;

                // When the active focus target is no longer focused, no search is run and TRUE is
                // returned.
                if (focused != DelegatableNodeKt.requireOwner(root).getFocusOwner().getActiveFocusTargetNode()) {
                    result = Boolean.TRUE;
                } else {
                    // A failed move while beyondBoundsScope.hasMoreContent() is true leaves result null.
                    // Otherwise the result is whether the move succeeded.
                    boolean moved = TwoDimensionalFocusSearch.searchChildren(i, request, root, focusedRect);
                    if (moved || !beyondBoundsScope.hasMoreContent()) {
                        result = Boolean.valueOf(moved);
                    }
                }
                return result;
        }
    }

}
