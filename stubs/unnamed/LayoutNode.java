// Stand-in for Compose UI's SemanticsNode as the project reads it: id, configuration, descendants.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LayoutNode {
    public int id;
    public NodeState state;
    public final List<LayoutNode> children = new ArrayList<>();

    /** All descendants of node, depth first (the int is Compose's traversal flags, unused here). */
    public static List collectDescendants(int flags, LayoutNode node) {
        List<LayoutNode> result = new ArrayList<>();
        for (LayoutNode child : node.children) {
            result.add(child);
            result.addAll(collectDescendants(flags, child));
        }
        return result;
    }
}
