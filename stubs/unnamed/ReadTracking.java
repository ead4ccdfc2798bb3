// Stand-in for Compose runtime's Snapshot.observe (runs a calculation with a read observer installed).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReadTracking {
    public static Object runCalculation(Function1 readObserver, Function0 calculation) {
        Snapshot snapshot = SnapshotKt.currentSnapshot();
        Function1 previous = snapshot.readObserver;
        // Sets it on the global snapshot all threads share.
        snapshot.readObserver = readObserver;
        try {
            return calculation.invoke();
        } finally {
            snapshot.readObserver = previous;
        }
    }
}
