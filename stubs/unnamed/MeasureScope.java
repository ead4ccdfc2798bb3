// Stand-in for the Compose UI layout MeasureScope (layout results of measure lambdas).
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface MeasureScope extends IntrinsicMeasureScope {
    MeasureResult layout(int width, int height, Map alignmentLines, Function1 first, Function1 second);

    default MeasureResult layout(int width, int height, Map alignmentLines, Function1 placement) {
        return layout(width, height, alignmentLines, placement, null);
    }
}
