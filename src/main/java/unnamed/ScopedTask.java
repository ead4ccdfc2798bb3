/*
 * Base for coroutine scopes. Its constructor reorders the arguments for ScopeCoroutine, and its
 * childCancelled answer comes from the subclass's propagateChildError.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

/** kotlinx ScopeCoroutine with (parent, context) and childCancelled named propagateChildError. */
public abstract class ScopedTask extends ScopeCoroutine {
    public ScopedTask(Continuation parent, CoroutineContext context) {
        // ScopeCoroutine takes the context first, so the two arguments are swapped here.
        super(context, parent);
    }

    public abstract boolean propagateChildError(Throwable cause);

    @Override
    public boolean childCancelled(Throwable cause) {
        return propagateChildError(cause);
    }
}
