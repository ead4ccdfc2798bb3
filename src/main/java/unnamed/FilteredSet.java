/*
 * Collects into an IntSet the ids of a layout node's descendants that pass a predicate, and keeps
 * the node's state as owner.
 */
package unnamed;

import java.util.List;

public final class FilteredSet {
    public final NodeState owner;
    public final IntSet items;

    public FilteredSet(LayoutNode node, NodePredicate predicate) {
        owner = node.state;
        List descendants = LayoutNode.collectDescendants(4, node);
        // Sized to the full descendant count, so each rejected node leaves spare capacity.
        items = new IntSet(descendants.size());
        for (int index = 0, count = descendants.size(); index < count; index++) {
            LayoutNode current = (LayoutNode) descendants.get(index);
            if (predicate.test(current.id)) {
                items.add(current.id);
            }
        }
    }
}
