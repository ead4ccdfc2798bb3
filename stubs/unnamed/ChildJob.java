// Stand-in (dead-code shell) for a kotlinx/kotlin internal; see the class comment.
package unnamed;

import java.util.concurrent.CancellationException;

/** Shell of kotlinx TimeoutCancellationException: the timeout of one coroutine. */
public class ChildJob extends CancellationException {
    public ContinuationImpl coroutine;
}
