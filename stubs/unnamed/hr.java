// Shell for a shrunk Compose coroutine body (a gesture coroutine on a pointer-input scope, m61)
// that only the unreached MapSetupJob job 1 launches; nothing in the app creates that job, so the
// body does nothing.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class hr extends SuspendLambda2 {
    private final m61 scope;
    private final gq1 state;
    private final byte kind;

    public hr(m61 scope, gq1 state, Continuation continuation, byte kind) {
        super(2, continuation);
        this.scope = scope;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((hr) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        return new hr(scope, state, continuation, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
