package unnamed;

/** Shell of a kotlinx semaphore permit (no caller uses it). */
public interface Releasable {
    void release();
}
