package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Key wrapping a BringIntoViewRequesterImpl state. TextPaintAlpha is decided by Intrinsics.areEqual on
 * the two states, and the hash is the state's own hashCode.
 */
final class EntryKey extends ModifierNodeElement {

    public final BringIntoViewRequesterImpl state;

    public EntryKey(BringIntoViewRequesterImpl state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof EntryKey) {
                BringIntoViewRequesterImpl state = this.state;
                BringIntoViewRequesterImpl other = ((EntryKey) o).state;
                if (Intrinsics.areEqual(state, other)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode create() {
        // The new node points at this state but is not yet added to its list; update does that.
        BringIntoViewRequesterNode node = new BringIntoViewRequesterNode();
        node.requester = this.state;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        BringIntoViewRequesterNode entry = (BringIntoViewRequesterNode) node;

        // Detach from the previous state before attaching to the current one
        BringIntoViewRequesterImpl previous = entry.requester;
        if (previous != null) {
            previous.modifiers.remove(entry);
        }

        BringIntoViewRequesterImpl current = this.state;
        if (current != null) {
            current.modifiers.add(entry);
        }

        // Stored last, so the next update call detaches the entry from this state.
        entry.requester = current;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

}
