// Stand-in for Compose runtime's derived-state thread bookkeeping (observers, calculation depth).
package unnamed;

public final class ThreadSnapshots {
    public static final SnapshotThreadLocal threadState = new SnapshotThreadLocal();
    private static final ObserverList OBSERVERS = new ObserverList();

    public static ObserverList applyObservers() {
        return OBSERVERS;
    }
}
