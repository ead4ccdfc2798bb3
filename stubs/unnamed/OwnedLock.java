// Stand-in (dead-code shell) for a kotlinx/kotlin internal; see the class comment.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Shell of the kotlinx mutex whose owner the lock-release lambda clears (no caller uses it). */
public class OwnedLock {
    public static final AtomicReferenceFieldUpdater<OwnedLock, Object> OWNER =
            AtomicReferenceFieldUpdater.newUpdater(OwnedLock.class, Object.class, "owner");
    public volatile Object owner;

    /**
     * Does nothing here; kotlinx Mutex.unlock releases the lock.
     */
    public void unlock(Object owner) {
    }
}
