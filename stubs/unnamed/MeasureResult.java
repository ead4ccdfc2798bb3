// Stand-in for the Compose UI layout MeasureResult.
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface MeasureResult {
    int width();

    int height();

    Map alignmentLines();

    void place();

    default Function2 layoutBlock() {
        return null;
    }

    default Function1 placementAction() {
        return null;
    }

    default Function1 measureAction() {
        return null;
    }
}
