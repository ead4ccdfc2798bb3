// Stand-in for the cached material icon Icons.Filled.Timeline (built once by ComposeLambda kind 7).
package unnamed;

public final class TimelineIconCache {
    public static VectorIcon icon;
}
