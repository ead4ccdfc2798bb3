// Stand-in for Compose UI's requireOwner (member Z of the R8-merged holder rs).
package unnamed;

public final class rs {
    /** The owner of the node's layout node; nodes of the stand-in are never attached to one. */
    public static Object Z(ModifierNode node) {
        throw new IllegalStateException("LayoutNode should be attached to an owner");
    }
}
