/*
 * Snapshot-backed derived value that caches a calculation's result in a DerivedStateRecord chain
 * headed by first, and recomputes only when the readable record is not valid for the current
 * snapshot. getValue reports the read to the snapshot's read observer, then resolves with
 * pre-flight traversal, so even a cached hit replays each recorded dependency to that observer;
 * currentRecord resolves without the replay. A recompute raises a per-thread nesting depth,
 * gathers reads into a fresh ObservationMap, and under SnapshotKt.lock either refreshes the old
 * record or writes a new one. Apply observers get begin and end around each traversal or
 * calculation.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
public final class DerivedState extends StateObject implements State {
    public final Function0 calculation;

    /**
     * May be null; in that case every recompute writes a new record, because the equality branch
     * is never taken.
     */
    public final EqualityCheck policy;

    public DerivedStateRecord first;

    @Override
    public final StateRecord firstRecord() {
        return this.first;
    }

    @Override
    public final void setFirstRecord(StateRecord value) {
        this.first = (DerivedStateRecord) value;
    }

    public DerivedState(Function0 calculation, EqualityCheck policy) {
        this.calculation = calculation;
        this.policy = policy;
        this.first = new DerivedStateRecord(SnapshotKt.currentSnapshot().id());
    }

    @Override
    public final Object getValue() {
        // Reporting this object first subscribes the caller to the derived state itself, not only
        // to its dependencies.
        Function1 readObserver = SnapshotKt.currentSnapshot().readObserver();
        if (readObserver != null) {
            readObserver.invoke(this);
        }
        Snapshot snapshot = SnapshotKt.currentSnapshot();
        DerivedStateRecord state = (DerivedStateRecord) SnapshotKt.readable(this.first, snapshot);
        return resolveRecord(state, snapshot, true, this.calculation).value;
    }

    public final DerivedStateRecord currentRecord() {
        Snapshot snapshot = SnapshotKt.currentSnapshot();
        DerivedStateRecord state = (DerivedStateRecord) SnapshotKt.readable(this.first, snapshot);
        return resolveRecord(state, snapshot, false, this.calculation);
    }

    public final DerivedStateRecord resolveRecord(DerivedStateRecord state, Snapshot snapshot, boolean forcePreFlightTraversal, Function0 calculation) {
        DerivedStateRecord next = state;
        // Fast path: a valid record is returned as is, after an optional replay of its
        // dependencies.
        if (state.isValid(this, snapshot)) {
            if (forcePreFlightTraversal) {
                ObserverList observers = ThreadSnapshots.applyObservers();
                Object[] content = observers.items;
                int size = observers.size;
                for (int i = 0; i < size; i++) {
                    ((ApplyObserver) content[i]).begin();
                }
                try {
                    ObservationMap readObservations = state.readObservations;
                    SnapshotThreadLocal threadLocal = ThreadSnapshots.threadState;
                    ThreadState threadState = (ThreadState) threadLocal.get();
                    if (threadState == null) {
                        threadState = new ThreadState();
                        threadLocal.set(threadState);
                    }
                    // Each dependency is reported at baseDepth plus its recorded depth, for
                    // example base 1 and recorded 2 gives 3.
                    int baseDepth = threadState.depth;
                    Object[] keys = readObservations.keys;
                    int[] values = readObservations.values;
                    long[] metadata = readObservations.metadata;
                    int lastGroup = metadata.length - 2;
                    // Walks the occupied slots of the hash table, eight control bytes per group.
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // The negative constant equals 0x8080808080808080L, so a group is
                            // skipped when each of its eight bytes has its top bit set and bit 0
                            // clear.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // For groups before the last, group - lastGroup is negative, its
                                // complement is non-negative and the shift yields 0, giving 8
                                // slots. For the last group the complement of 0 is -1, the shift
                                // yields 1, and only 7 slots are scanned.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A byte below 128 marks an occupied slot.
                                    if ((slots & 0xffL) < 128L) {
                                        // Slot index is group times 8 plus slot, for example group
                                        // 2 slot 3 gives 19.
                                        int index = (group << 3) + slot;
                                        Object key = keys[index];
                                        int depth = values[index];
                                        SnapshotStateObject dependency = (SnapshotStateObject) key;
                                        threadState.depth = baseDepth + depth;
                                        Function1 readObserver = snapshot.readObserver();
                                        if (readObserver != null) {
                                            readObserver.invoke(dependency);
                                        }
                                    }
                                    slots >>= 8;
                                }
                                // Only the shortened last group can end the scan here.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Restores the outer depth so that later reads on this thread are reported at
                    // their normal level.
                    threadState.depth = baseDepth;
                } finally {
                    // Items and size are read again, so end goes to the observers present when the
                    // traversal finishes.
                    Object[] contentAtEnd = observers.items;
                    int sizeAtEnd = observers.size;
                    for (int i = 0; i < sizeAtEnd; i++) {
                        ((ApplyObserver) contentAtEnd[i]).end();
                    }
                }
            }
            return state;
        }
        // Recompute path: a fresh read set collects the dependencies of this run.
        ObservationMap readSet = new ObservationMap();
        SnapshotThreadLocal threadLocal = ThreadSnapshots.threadState;
        ThreadState nestingState = (ThreadState) threadLocal.get();
        if (nestingState == null) {
            nestingState = new ThreadState();
            threadLocal.set(nestingState);
        }
        int previousReadObserverDepth = nestingState.depth;
        ObserverList observerList = ThreadSnapshots.applyObservers();
        Object[] content = observerList.items;
        int size = observerList.size;
        for (int i = 0; i < size; i++) {
            ((ApplyObserver) content[i]).begin();
        }
        int nextDepth = previousReadObserverDepth + 1;
        Object result;
        try {
            nestingState.depth = nextDepth;
            // The result comes from ReadTracking.runCalculation, given a CalculationBlock holding
            // this state, the thread state, the new read set and the outer depth.
            result = ReadTracking.runCalculation(new CalculationBlock(this, nestingState, readSet, previousReadObserverDepth), calculation);
            nestingState.depth = previousReadObserverDepth;
        } finally {
            Object[] contentAtEnd = observerList.items;
            int sizeAtEnd = observerList.size;
            for (int i = 0; i < sizeAtEnd; i++) {
                ((ApplyObserver) contentAtEnd[i]).end();
            }
        }
        Object lock = SnapshotKt.lock;
        synchronized (lock) {
            Snapshot currentSnapshot = SnapshotKt.currentSnapshot();
            Object previousValue = state.value;
            EqualityCheck equivalent;
            // When the policy judges the result equal to the previous value, the existing record
            // is kept, and only its read set and hash are refreshed.
            if (previousValue != DerivedStateRecord.UNSET && (equivalent = this.policy) != null
                    && equivalent.matches(result, previousValue)) {
                state.readObservations = readSet;
                state.resultHash = state.computeHash(this, currentSnapshot);
            } else {
                DerivedStateRecord firstRecord = this.first;
                StateRecord record;
                // Java monitors are reentrant, so taking the same lock again inside the outer
                // block does not block.
                synchronized (lock) {
                    // The new writable record copies first and is stamped with the current
                    // snapshot id before it takes the new read set, hash and value.
                    record = SnapshotKt.newWritableRecord(firstRecord, this);
                    record.assign(firstRecord);
                    record.snapshotId = currentSnapshot.id();
                }
                next = (DerivedStateRecord) record;
                next.readObservations = readSet;
                next.resultHash = next.computeHash(this, currentSnapshot);
                next.value = result;
            }
        }
        ThreadState threadState = (ThreadState) ThreadSnapshots.threadState.get();
        // Only the outermost evaluation, at depth 0, notifies writes and stamps the record with
        // the snapshot id and write count. Nested evaluations return the record without stamping.
        if (threadState != null && threadState.depth == 0) {
            SnapshotKt.currentSnapshot().notifyWrites();
            synchronized (lock) {
                Snapshot currentSnapshot = SnapshotKt.currentSnapshot();
                next.validSnapshotId = currentSnapshot.id();
                next.validSnapshotWriteCount = currentSnapshot.writeCount();
            }
            return next;
        }
        return next;
    }

    @Override
    public final String toString() {
        SnapshotKt.first(this.first);
        StringBuilder builder = new StringBuilder().append("DerivedState(value=");
        DerivedStateRecord record = (DerivedStateRecord) SnapshotKt.first(this.first);
        Snapshot currentSnapshot = SnapshotKt.currentSnapshot();
        // The value is shown only when the first record is valid for the current snapshot;
        // otherwise a placeholder is shown.
        Object displayValue = record.isValid(this, currentSnapshot) ? String.valueOf(record.value) : "<Not calculated>";
        return builder.append(displayValue).append(")@").append(hashCode()).toString();
    }
}
