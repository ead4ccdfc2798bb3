// Stand-in for Compose UI's semantics property keys.
package unnamed;

public final class NodeKeys {
    public static final NodeKey NODE = new NodeKey("Node");
    public static final NodeKey layoutWeight = new NodeKey("TraversalIndex");
}
