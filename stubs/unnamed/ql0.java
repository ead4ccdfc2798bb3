// Stand-in for Compose foundation's LazyListState (obfuscated ql0): scroll position (first visible
// index and offset as int states), canScrollForward, layout info.
package unnamed;

public final class ql0 {
    public final Position e = new Position();
    public boolean canScrollForward;
    public MeasuredLayout layoutInfo;

    public boolean c() {
        return canScrollForward;
    }

    public MeasuredLayout g() {
        return layoutInfo;
    }

    public static final class Position {
        public Object b;
        public Object c;
    }
}
