/*
 * Lets subclasses write their resume step as apply. invokeSuspend forwards the result unchanged,
 * so whatever apply returns, including the suspended marker, reaches the coroutine machinery.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** kotlin's ContinuationImpl with invokeSuspend named apply. */
public abstract class BaseContinuation extends ContinuationImpl {
    public BaseContinuation(Continuation completion) {
        super(completion);
    }

    public abstract Object apply(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return apply(result);
    }
}
