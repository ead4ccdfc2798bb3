// Stand-in (dead-code shell) for a kotlinx/kotlin internal; see the class comment.
package unnamed;

/** Shell of kotlinx CompletedExceptionally. */
public class CompletionFailure {
    public final Throwable cause;

    public CompletionFailure(Throwable cause, boolean handled) {
        this.cause = cause;
    }
}
