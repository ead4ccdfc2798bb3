/*
 * Holds its owner through a weak reference, so the dispatcher does not keep the machine alive.
 */
package unnamed;

import java.lang.ref.WeakReference;

/** The event dispatcher of a {@link StateMachine}: it knows its machine weakly. */
public final class Dispatcher {
    public WeakReference owner;

    public void dispatch(int event) {
    }
}
