// Shell for a Compose coroutine body (a gesture coroutine on a PointerInputScope) that only the
// unreached MapSetupJob job 1 launches; nothing in the app creates that job, so the body does
// nothing.
package unnamed;

import kotlin.coroutines.Continuation;

public final class PointerGestureTask extends NoWorkTask {
    public PointerGestureTask(PointerInputScope scope, PointerGestureState state, Continuation continuation, byte kind) {
        super(continuation);
    }
}
