// Stand-in for the position provider that CachingMeasurer puts a one-entry cache in front of.
package unnamed;

public interface DelegateMeasurer {
    long measure(LayoutScope layoutScope, long constraints, Density density, long secondConstraints);
}
