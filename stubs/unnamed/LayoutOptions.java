// Stand-in for a LazyListMeasureResult field kept by MeasuredLayout (its coroutine scope).
package unnamed;

public final class LayoutOptions {
}
