// Stand-in for Compose UI's LookaheadDelegate (obfuscated rp0): the measurable/placeable a node
// coordinator hands to layout modifiers, and the measure scope they run in.
package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public abstract class rp0 extends PlaceableLike implements MeasureScope, MeasurableLike, IntrinsicMeasurable {
    /** Alignment-line positions computed so far (cachedAlignmentLinesMap). */
    public final Lines D = new Lines();

    public rp0(jx0 coordinator) {
    }

    public abstract int O(int i);

    public abstract int W(int i);

    public abstract int Z(int i);

    public abstract int f(int i);

    public abstract PlaceableLike e(long constraints);

    public abstract int o0(f3 alignment);

    @Override
    public PlaceableLike measure(long constraints) {
        return e(constraints);
    }

    /** Told the constraints of the measure pass (nothing reads them here). */
    public void m0(long constraints) {
    }

    /** Takes the measure result's size. */
    public void M0(MeasureResult result) {
        this.width = result.width();
        this.height = result.height();
    }

    @Override
    public MeasureResult layout(int width, int height, Map lines, Function1 first, Function1 second) {
        return new MeasureResultImpl(width, height, lines, second != null ? second : first);
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    @Override
    public float density() {
        return 1f;
    }

    @Override
    public float fontScale() {
        return 1f;
    }

    @Override
    public float toPx(float dp) {
        return dp;
    }

    @Override
    public int roundToPx(float dp) {
        return Math.round(dp);
    }

    @Override
    public float toDp(long sp) {
        return ComposeUtils.spValue(sp);
    }

    @Override
    public float toDpFromFloat(float px) {
        return px;
    }

    @Override
    public long toDpSize(long size) {
        return size;
    }

    @Override
    public long toPxSize(long size) {
        return size;
    }

    @Override
    public float toSp(long sp) {
        return ComposeUtils.spValue(sp);
    }

    @Override
    public long toSpSize(float size) {
        return Float.floatToRawIntBits(size) & 0xFFFFFFFFL;
    }

    @Override
    public float toSpFromInt(int px) {
        return px;
    }

    @Override
    public long toSpFromFloat(float px) {
        return Float.floatToRawIntBits(px) & 0xFFFFFFFFL;
    }

    @Override
    public boolean isLookingAhead() {
        return true;
    }

    public static final class Lines {
        public final HashMap<f3, Integer> positions = new HashMap<>();

        public void g(int position, f3 alignment) {
            positions.put(alignment, position);
        }
    }
}
