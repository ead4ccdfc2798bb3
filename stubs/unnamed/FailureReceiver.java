// Stand-in (dead-code shell) for a kotlinx/kotlin internal; see the class comment.
package unnamed;

/** Shell of a kotlinx cancellation handler (no caller uses it). */
public interface FailureReceiver {
    void fail(Throwable cause);
}
