// Stand-in for Compose UI's LookaheadDelegate: the measurable/placeable a node
// coordinator hands to layout modifiers, and the measure scope they run in.
package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public abstract class LookaheadDelegate extends PlaceableLike implements MeasureScope, MeasurableLike, IntrinsicMeasurable {
    /** Alignment-line positions computed so far. */
    public final Lines cachedAlignmentLinesMap = new Lines();

    /**
     * The coordinator is dropped here, whereas Compose's LookaheadDelegate keeps it and takes its
     * density and layout direction from it.
     */
    public LookaheadDelegate(NodeCoordinator coordinator) {
    }

    public abstract int minIntrinsicWidth(int height);

    public abstract int maxIntrinsicWidth(int height);

    public abstract int minIntrinsicHeight(int width);

    public abstract int maxIntrinsicHeight(int width);

    public abstract int calculateAlignmentLine(AlignmentLine alignment);

    /** Told the constraints of the measure pass (nothing reads them here). */
    public void setMeasurementConstraints(long constraints) {
    }

    /** Takes the measure result's size. */
    public void setMeasureResult(MeasureResult result) {
        this.width = result.width();
        this.height = result.height();
    }

    @Override
    public MeasureResult layout(int width, int height, Map lines, Function1 first, Function1 second) {
        return new MeasureResultImpl(width, height, lines, second != null ? second : first);
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        // Always left to right in this stub, not the layout node's own direction.
        return LayoutDirection.Ltr;
    }

    @Override
    public float density() {
        // Fixed at 1 here, so toPx and roundToPx give back the dp value itself, unlike Compose,
        // which scales by the node's density.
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
        public final HashMap<AlignmentLine, Integer> positions = new HashMap<>();

        public void put(int position, AlignmentLine alignment) {
            positions.put(alignment, position);
        }
    }
}
