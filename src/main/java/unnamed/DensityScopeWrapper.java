package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Forwards every density conversion to the wrapped density, but reports its own fixed layout
 * direction.
 */
public final class DensityScopeWrapper implements MeasureScope, Density {
    public final Density density;
    public final LayoutDirection layoutDirection;

    public DensityScopeWrapper(Density density, LayoutDirection layoutDirection) {
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final float toPx(float f) {
        return this.density.toPx(f);
    }

    @Override
    public final float toDp(long j) {
        return this.density.toDp(j);
    }

    @Override
    public final MeasureResult layout(int width, int height, Map map, Function1 placementAction,
                                      Function1 visibilityAction) {
        // Negative sizes are clamped to 0 before the range check, so -5 becomes 0 and passes.
        if (width < 0) {
            width = 0;
        }
        if (height < 0) {
            height = 0;
        }
        // The mask keeps only the bits above the low 24. Any width or height of 16777216 or more
        // sets one of them and fails.
        if ((width & -16777216) != 0 || (-16777216 & height) != 0) {
            Checks.fail("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        // Only the clamped sizes reach the result.
        return new MeasureResultImpl(width, height, map, placementAction);
    }

    @Override
    public final int roundToPx(float f) {
        return this.density.roundToPx(f);
    }

    @Override
    public final float fontScale() {
        return this.density.fontScale();
    }

    @Override
    public final long toDpSize(long j) {
        return this.density.toDpSize(j);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final float toSp(long j) {
        return this.density.toSp(j);
    }

    @Override
    public final float density() {
        return this.density.density();
    }

    @Override
    public final long toSpSize(float f) {
        return this.density.toSpSize(f);
    }

    @Override
    public final boolean isLookingAhead() {
        return this.density.isLookingAhead();
    }

    @Override
    public final float toSpFromInt(int i) {
        return this.density.toSpFromInt(i);
    }

    @Override
    public final long toSpFromFloat(float f) {
        return this.density.toSpFromFloat(f);
    }

    @Override
    public final float toDpFromFloat(float f) {
        return this.density.toDpFromFloat(f);
    }

    @Override
    public final long toPxSize(long j) {
        return this.density.toPxSize(j);
    }
}
