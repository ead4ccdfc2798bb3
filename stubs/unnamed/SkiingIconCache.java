// Stand-in for the cached material icon Icons.Filled.DownhillSkiing (built once by ComposeLambda kind 7).
package unnamed;

public final class SkiingIconCache {
    public static VectorIcon icon;
}
