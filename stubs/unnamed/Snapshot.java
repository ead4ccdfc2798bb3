// Stand-in for Compose runtime's Snapshot (here one global snapshot: id, read observer, write count).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Snapshot {
    public final long id;
    public Function1 readObserver;
    public int writeCount;

    public Snapshot(long id) {
        this.id = id;
    }

    public long id() {
        return id;
    }

    public Function1 readObserver() {
        return readObserver;
    }

    public int writeCount() {
        return writeCount;
    }

    public void notifyWrites() {
        writeCount++;
    }
}
