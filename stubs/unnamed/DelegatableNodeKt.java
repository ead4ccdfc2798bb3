// Stand-in for Compose UI's requireOwner.
package unnamed;

public final class DelegatableNodeKt {
    /** The owner of the node's layout node; nodes of the stand-in are never attached to one. */
    public static Owner requireOwner(ModifierNode node) {
        throw new IllegalStateException("LayoutNode should be attached to an owner");
    }
}
