// Stand-in (dead-code shell) for a kotlinx/kotlin internal; see the class comment.
package unnamed;

/** Shell of kotlinx DispatchException (kotlinx 1.10+): wraps an exception thrown by a dispatcher. */
public class ControlException extends RuntimeException {
    public Throwable cause;
}
