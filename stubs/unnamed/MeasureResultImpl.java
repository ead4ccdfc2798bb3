// Stand-in for Compose UI's MeasureScope.layout result (width, height, alignment lines, placement).
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MeasureResultImpl implements MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 placement;

    public MeasureResultImpl(int width, int height, Map alignmentLines, Function1 placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
    }

    @Override
    public int width() {
        return width;
    }

    @Override
    public int height() {
        return height;
    }

    @Override
    public Map alignmentLines() {
        return alignmentLines;
    }

    /**
     * Empty in this stub, whereas Compose's placeChildren runs the placement block; here that
     * block is only handed out through placementAction.
     */
    @Override
    public void place() {
        // Layout and placement are the platform's.
    }

    @Override
    public Function1 placementAction() {
        return placement;
    }
}
