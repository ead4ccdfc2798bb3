// Shell for a Compose coroutine body that only the unreached MapUpdateTask case 3 launches;
// nothing in the app creates that case, so the body does nothing.
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectorTask extends NoWorkTask {
    public CollectorTask(ControllerState controller, RefreshSource source, Continuation continuation, byte kind) {
        super(continuation);
    }
}
