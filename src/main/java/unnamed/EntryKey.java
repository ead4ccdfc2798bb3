package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Key wrapping a dg state. Equality is decided by Intrinsics.areEqual on the two states, and the hash is the
 * state's own hashCode.
 */
final class EntryKey extends ModifierNodeElement {

    public final dg state;

    public EntryKey(dg state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof EntryKey) {
                dg state = this.state;
                dg other = ((EntryKey) o).state;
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
        // The new node points at this state but is not yet added to its list; g does that.
        eg node = new eg();
        node.s = this.state;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        eg entry = (eg) node;

        // Detach from the previous state before attaching to the current one
        dg previous = entry.s;
        if (previous != null) {
            previous.a.j(entry);
        }

        dg current = this.state;
        if (current != null) {
            current.a.b(entry);
        }

        // Stored last, so the next g call detaches the entry from this state.
        entry.s = current;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

}
