// Part of the Compose stand-in: the shared body of the shrunk Compose coroutine shells whose work
// has nothing to act on here (CollectorTask, ObserverTask, PointerGestureTask, ScrollToIndexBlock):
// it returns at once.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class NoWorkTask extends SuspendLambda2 {
    public NoWorkTask(Continuation completion) {
        super(2, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((NoWorkTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new NoWorkTask(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
