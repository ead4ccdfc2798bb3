// Stand-in for the first argument of CachingMeasurer's policy (not part of its cache key).
package unnamed;

public interface LayoutScope {
}
