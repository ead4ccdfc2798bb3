// Stand-in for Compose runtime's snapshot StateRecord (one value version, stamped with a snapshot id).
package unnamed;

public abstract class StateRecord {
    public long snapshotId;
    public StateRecord next;

    public StateRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    /** Copies the value of another record of the same kind into this one. */
    public abstract void assign(StateRecord value);

    /** A new record of the same kind for the given snapshot id. */
    public abstract StateRecord create(long snapshotId);
}
