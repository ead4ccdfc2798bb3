package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;
/**
 * kotlinx ScopeCoroutine with its arguments as (continuation, context); it adds nothing else.
 */
public final class RequestAdapter extends ScopeCoroutine {

    public RequestAdapter(Continuation continuation, CoroutineContext context) {
        super(context, continuation);
    }

}
