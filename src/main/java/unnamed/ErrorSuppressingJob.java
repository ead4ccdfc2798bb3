/*
 * A scoped task built from a parent continuation and a context that answers false whenever it is
 * asked to propagate a child's error.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
public final class ErrorSuppressingJob extends ScopedTask {

    public ErrorSuppressingJob(Continuation parent, CoroutineContext context) {
        super(parent, context);
    }

    @Override
    public final boolean propagateChildError(Throwable cause) {
        return false;
    }
}
