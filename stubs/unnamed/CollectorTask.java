// Shell for a shrunk Compose coroutine body that only the unreached MapUpdateTask case 3 launches;
// nothing in the app creates that case, so the body does nothing.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CollectorTask extends SuspendLambda2 {
    private final ControllerState controller;
    private final RefreshSource source;
    private final byte kind;

    public CollectorTask(ControllerState controller, RefreshSource source, Continuation continuation, byte kind) {
        super(2, continuation);
        this.controller = controller;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((CollectorTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        return new CollectorTask(controller, source, continuation, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
