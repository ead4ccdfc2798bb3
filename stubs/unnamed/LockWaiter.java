// Stand-in (dead-code shell) for a kotlinx/kotlin internal; see the class comment.
package unnamed;

/** Shell of a kotlinx mutex waiter (no caller uses it). */
public class LockWaiter {
}
