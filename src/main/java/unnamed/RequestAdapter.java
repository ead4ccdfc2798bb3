package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
/**
 * Passes the continuation and context straight to uq and adds nothing else.
 */
public final class RequestAdapter extends uq {

    public RequestAdapter(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }

}
