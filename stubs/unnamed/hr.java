// Shell for a shrunk Compose coroutine body (a gesture coroutine on a pointer-input scope, PointerInputScope)
// that only the unreached MapSetupJob job 1 launches; nothing in the app creates that job, so the
// body does nothing.
package unnamed;

import kotlin.coroutines.Continuation;

public final class hr extends NoWorkTask {
    public hr(PointerInputScope scope, gq1 state, Continuation continuation, byte kind) {
        super(continuation);
    }
}
