// Stand-in for Compose semantics' SemanticsPropertyKey.
package unnamed;

public final class NodeKey {
    /**
     * The name is dropped, unlike SemanticsPropertyKey.
     */
    public NodeKey(String name) {
    }
}
