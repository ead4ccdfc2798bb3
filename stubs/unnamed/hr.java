// Shell for a shrunk Compose coroutine body (a gesture coroutine on a pointer-input scope, m61)
// that only the unreached MapSetupJob job 1 launches; nothing in the app creates that job, so the
// body does nothing.
package unnamed;

import kotlin.coroutines.Continuation;

public final class hr extends NoWorkTask {
    public hr(m61 scope, gq1 state, Continuation continuation, byte kind) {
        super(continuation);
    }
}
