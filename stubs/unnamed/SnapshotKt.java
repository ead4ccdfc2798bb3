// Stand-in for Compose runtime's SnapshotKt (current snapshot, readable record, writable record, lock).
package unnamed;

public final class SnapshotKt {
    public static final Object lock = new Object();
    private static final Snapshot GLOBAL = new Snapshot(1L);

    public static Snapshot currentSnapshot() {
        return GLOBAL;
    }

    /** The newest record whose id is not above the snapshot's. */
    public static StateRecord readable(StateRecord first, Snapshot snapshot) {
        StateRecord found = null;
        for (StateRecord r = first; r != null; r = r.next) {
            if (r.snapshotId <= snapshot.id() && (found == null || r.snapshotId > found.snapshotId)) {
                found = r;
            }
        }
        // With no record at or below the id this falls back to first, where Compose's readable
        // throws.
        return found != null ? found : first;
    }

    /** A fresh record for the current snapshot, made the state's first record. */
    public static StateRecord newWritableRecord(StateRecord first, StateObject state) {
        StateRecord created = first.create(currentSnapshot().id());
        created.next = first;
        state.setFirstRecord(created);
        return created;
    }

    public static StateRecord first(StateRecord record) {
        return record;
    }
}
