// Stand-in for Compose semantics' SemanticsPropertyKey.
package unnamed;

public final class NodeKey {
    public final String name;

    public NodeKey(String name) {
        this.name = name;
    }
}
