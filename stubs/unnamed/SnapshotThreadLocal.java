// Stand-in for Compose runtime's SnapshotThreadLocal.
package unnamed;

public final class SnapshotThreadLocal {
    private final ThreadLocal<Object> local = new ThreadLocal<>();

    public Object get() {
        return local.get();
    }

    public void set(Object value) {
        local.set(value);
    }
}
