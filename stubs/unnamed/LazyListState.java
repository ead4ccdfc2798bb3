// Stand-in for Compose foundation's LazyListState: scroll position (first visible index and
// offset as int states), canScrollForward, layout info.
package unnamed;

public final class LazyListState {
    public final ScrollPosition scrollPosition = new ScrollPosition();
    public boolean canScrollForward;
    public MeasuredLayout layoutInfo;

    public boolean getCanScrollForward() {
        return canScrollForward;
    }

    public MeasuredLayout getLayoutInfo() {
        return layoutInfo;
    }

    public static final class ScrollPosition {
        public Object index;
        public Object scrollOffset;
    }
}
