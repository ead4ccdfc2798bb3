// Stand-in for Compose UI's DelegatableNode (super-interface of the project's node interfaces);
// getConfig() is the semantics configuration of a node.
package unnamed;

public interface NodeHolder {
    default NodeState getConfig() {
        return new NodeState();
    }
}
