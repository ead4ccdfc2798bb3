package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

/** kotlinx ScopeCoroutine with its arguments as (continuation, context). */
public class uq extends ScopeCoroutine {
    public uq(Continuation continuation, CoroutineContext context) {
        super(context, continuation);
    }
}
