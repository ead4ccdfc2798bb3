/*
 * Adapts a Density and a fixed LayoutDirection into a measure scope. Each unit conversion and the
 * look-ahead flag are forwarded to the wrapped density, and the layout direction is the one given
 * to the constructor. layout() clamps and checks a size, then packages it with the alignment map
 * and placement action into a MeasureResultImpl.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class DensityScopeWrapper implements MeasureScope, Density {
    public final Density density;
    public final LayoutDirection layoutDirection;

    public DensityScopeWrapper(Density density, LayoutDirection layoutDirection) {
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final float toPx(float dp) {
        return this.density.toPx(dp);
    }

    @Override
    public final float toDp(long sp) {
        return this.density.toDp(sp);
    }

    @Override
    public final MeasureResult layout(int width, int height, Map map, Function1 placementAction,
                                      Function1 visibilityAction) {
        // Negative sizes are clamped to zero first, so only values that are too large can fail the
        // range check below.
        if (width < 0) {
            width = 0;
        }
        if (height < 0) {
            height = 0;
        }
        // Masking with -16777216 keeps only the top eight bits, so any set bit means the value is
        // above 16777215. For example, a width of 16777216 fails and 16777215 passes.
        if ((width & -16777216) != 0 || (-16777216 & height) != 0) {
            Checks.fail("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        return new MeasureResultImpl(width, height, map, placementAction);
    }

    @Override
    public final int roundToPx(float dp) {
        return this.density.roundToPx(dp);
    }

    @Override
    public final float fontScale() {
        return this.density.fontScale();
    }

    @Override
    public final long toDpSize(long size) {
        return this.density.toDpSize(size);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final float toSp(long sp) {
        return this.density.toSp(sp);
    }

    @Override
    public final float density() {
        return this.density.density();
    }

    @Override
    public final long toSpSize(float size) {
        return this.density.toSpSize(size);
    }

    /**
     * Look-ahead state is not tracked here; it is read from the wrapped density on each call.
     */
    @Override
    public final boolean isLookingAhead() {
        return this.density.isLookingAhead();
    }

    @Override
    public final float toSpFromInt(int px) {
        return this.density.toSpFromInt(px);
    }

    @Override
    public final long toSpFromFloat(float px) {
        return this.density.toSpFromFloat(px);
    }

    @Override
    public final float toDpFromFloat(float px) {
        return this.density.toDpFromFloat(px);
    }

    @Override
    public final long toPxSize(long size) {
        return this.density.toPxSize(size);
    }
}
