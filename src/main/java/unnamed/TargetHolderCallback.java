/*
 * Serves as a traversal callback writing into a shared Holder, where type selects one of five
 * cases. Type 0 stores whatever it is given, 1 stops at a node whose state is "waiting", 2 keeps
 * the first enabled probe, 3 stops at an active modifier node, and any other type collects leaf
 * elements into a list. A Boolean result tells the traversal whether to continue.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Stores matching inputs in the holder; the kind of match depends on the type
public final class TargetHolderCallback implements Function1 {
    public final byte type;
    public final Holder holder;

    public TargetHolderCallback(Holder holder, byte type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean continueTraversal = true;
        Holder holder = this.holder;
        switch (this.type) {
            case 0:
                Target output = (Target) obj;
                // Each call overwrites the target, so the last value passed in wins.
                holder.target = output;
                break;
            case 1:
                Node candidate = (Node) obj;
                if (Intrinsics.areEqual(candidate.getState(), "waiting")) {
                    holder.target = candidate;
                    // Returning false ends the traversal, so the first waiting node found is the
                    // one kept.
                    continueTraversal = false;
                }
                return Boolean.valueOf(continueTraversal);
            case 2:
                Probe probe = (Probe) obj;
                // The null check keeps the first enabled probe, while traversal still visits the
                // rest.
                if (holder.target == null && probe.enabled) {
                    holder.target = probe;
                }
                break;
            case 3:
                Traversable nodeLink = (Traversable) obj;
                if (((ModifierNode) nodeLink).node.isActive) {
                    holder.target = nodeLink;
                    continueTraversal = false;
                }
                return Boolean.valueOf(continueTraversal);
            default:
                Traversable node = (Traversable) obj;
                Element element = ((LeafNode) node).element;
                // Here holder.target serves as a list: the first call creates it with one element,
                // and later calls append to it.
                List list = (List) holder.target;
                if (list != null) {
                    list.add(element);
                } else {
                    list = CollectionsKt.mutableListOf(new Element[]{element});
                }
                holder.target = list;
                // Returns a traversal action instead of a Boolean, skipping each leaf's subtree
                // but continuing elsewhere.
                return TraversalAction.SkipSubtreeAndContinueTraversal;
        }
        // Types 0 and 2 always let the traversal continue.
        return Boolean.valueOf(true);
    }
}
