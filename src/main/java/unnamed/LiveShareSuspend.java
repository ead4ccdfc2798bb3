/*
 * Implements a two-argument suspend lambda that reports whether an integer is positive. invoke
 * builds a new instance through create, then runs invokeSuspend, which never suspends and returns
 * the result at once.
 */
package unnamed;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
public final class LiveShareSuspend extends SuspendLambda2 {
    public int value;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        // A fresh instance holds the argument in value before invokeSuspend reads it.
        return ((LiveShareSuspend) create((Continuation) obj2, intValue)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        LiveShareSuspend suspendLambda = new LiveShareSuspend(2, continuation);
        suspendLambda.value = ((Number) obj).intValue();
        return suspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried in the resume value is rethrown; otherwise 3 gives true, and 0 or -2
        // give false.
        ResultKt.throwOnFailure(obj);
        boolean positive = value > 0;
        return Boolean.valueOf(positive);
    }

    public LiveShareSuspend(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
