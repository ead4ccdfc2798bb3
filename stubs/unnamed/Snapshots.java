// Stand-in for Compose runtime's snapshot creation and disposal (take a state object, release it).
package unnamed;

public final class Snapshots {
    public static StateObject create(Object initial) {
        return new StateObject();
    }

    public static void release(StateObject state, Object cause) {
        state.setFirstRecord(null);
    }
}
