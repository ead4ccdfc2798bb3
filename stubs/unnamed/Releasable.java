// Stand-in (dead-code shell) for a kotlinx/kotlin internal; see the class comment.
package unnamed;

/** Shell of a kotlinx semaphore permit (no caller uses it). */
public interface Releasable {
    void release();
}
