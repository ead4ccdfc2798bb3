/*
 * Turns intrinsic-size queries into ordinary measure calls. Each default method wraps the scope
 * with its layout direction, wraps the measurable in an IntrinsicRequest tagged with a mode and a
 * size, measures under constraints built from the one given dimension, and returns a single
 * dimension of the result. Implementers supply only measure.
 */
package unnamed;

public interface IntrinsicMeasurer extends NodeHolder {
    MeasureResult measure(MeasureScope scope, IntrinsicMeasurable measurable, long constraints);

    default int minIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
        return this.measure(new DensityScopeWrapper(scope, scope.getLayoutDirection()), new IntrinsicRequest(measurable, IntrinsicMode.Min, IntrinsicSize.Height, (byte) 2), Constraints.createConstraints(0, height, 0, 0, 13)).height();
    }

    default int minIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
        return this.measure(new DensityScopeWrapper(scope, scope.getLayoutDirection()), new IntrinsicRequest(measurable, IntrinsicMode.Min, IntrinsicSize.Width, (byte) 2), Constraints.createConstraints(0, 0, 0, width, 7)).width();
    }

    /**
     * Identical to minIntrinsicHeight except for IntrinsicMode.Max; the same holds between
     * maxIntrinsicWidth and minIntrinsicWidth.
     */
    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
        return this.measure(new DensityScopeWrapper(scope, scope.getLayoutDirection()), new IntrinsicRequest(measurable, IntrinsicMode.Max, IntrinsicSize.Width, (byte) 2), Constraints.createConstraints(0, 0, 0, width, 7)).width();
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
        return this.measure(new DensityScopeWrapper(scope, scope.getLayoutDirection()), new IntrinsicRequest(measurable, IntrinsicMode.Max, IntrinsicSize.Height, (byte) 2), Constraints.createConstraints(0, height, 0, 0, 13)).height();
    }
}
