/*
 * Holds a state byte and four copy-on-write listener lists, and reports changes through a
 * Dispatcher that refers back to this machine only weakly: start dispatches 1, stop dispatches 3
 * and setState dispatches 0.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StateMachine implements Startable, Stoppable {
    public final Dispatcher dispatcher;
    public byte state;
    public boolean active;
    public final CopyOnWriteArrayList listeners;
    public final CopyOnWriteArrayList observers;
    public final CopyOnWriteArrayList handlers;
    public final CopyOnWriteArrayList subscribers;

    public StateMachine() {
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.owner = new WeakReference(this);
        this.dispatcher = dispatcher;
        active = true;
        listeners = new CopyOnWriteArrayList();
        observers = new CopyOnWriteArrayList();
        handlers = new CopyOnWriteArrayList();
        subscribers = new CopyOnWriteArrayList();
    }

    @Override
    public void start() {
        dispatcher.dispatch(1);
    }

    @Override
    public void stop() {
        dispatcher.dispatch(3);
    }

    public void setState(int value) {
        // Keeps only the low 8 bits, so 300 is stored as 44 and 200 as -56.
        state = (byte) value;
        dispatcher.dispatch(0);
    }
}
