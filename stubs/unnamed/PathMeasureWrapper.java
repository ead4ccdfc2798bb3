// Stand-in for Compose graphics' AndroidPathMeasure (wraps android.graphics.PathMeasure).
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
    /**
     * The PathMeasure is dropped, unlike AndroidPathMeasure.
     */
    public PathMeasureWrapper(PathMeasure measure) {
    }
}
