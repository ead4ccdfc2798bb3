// Stand-in for the cached material icon Icons.Filled.Group (built once by ComposeLambda kind 7).
package unnamed;

public final class GroupIconCache {
    public static VectorIcon icon;
}
