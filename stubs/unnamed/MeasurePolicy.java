// Stand-in for the positioning policy CachingMeasurer caches (shape of Compose's
// PopupPositionProvider.calculatePosition).
package unnamed;

public interface MeasurePolicy {
    long measure(LayoutScope layoutScope, long constraints, Density density, long secondConstraints);
}
