// Stand-in for the cached material icon Icons.Filled.Map (built once by ComposeLambda kind 7).
package unnamed;

public final class MapIconCache {
    public static VectorIcon icon;
}
