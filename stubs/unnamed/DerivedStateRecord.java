// Stand-in for Compose runtime's DerivedSnapshotState.ResultRecord (cached value, dependencies, validity).
package unnamed;

public final class DerivedStateRecord extends StateRecord {
    public static final Object UNSET = new Object();

    public ObservationMap readObservations = new ObservationMap();
    public Object value = UNSET;
    public int resultHash;
    public long validSnapshotId;
    public int validSnapshotWriteCount;

    public DerivedStateRecord(long snapshotId) {
        super(snapshotId);
    }

    @Override
    public void assign(StateRecord value) {
        DerivedStateRecord other = (DerivedStateRecord) value;
        this.readObservations = other.readObservations;
        this.value = other.value;
        this.resultHash = other.resultHash;
    }

    @Override
    public StateRecord create(long snapshotId) {
        return new DerivedStateRecord(snapshotId);
    }

    /** Valid while computed in this snapshot with no write since. */
    public boolean isValid(DerivedState state, Snapshot snapshot) {
        return value != UNSET && validSnapshotId == snapshot.id() && validSnapshotWriteCount == snapshot.writeCount();
    }

    public int computeHash(DerivedState state, Snapshot snapshot) {
        // Hashes only the snapshot id and write count, so any write changes it; Compose hashes the
        // records of the dependencies.
        return (int) snapshot.id() * 31 + snapshot.writeCount();
    }
}
