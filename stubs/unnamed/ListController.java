// Stand-in for Compose foundation's lazy-layout semantics state: the item provider property and
// the coroutine scope scrolls run in.
package unnamed;

import kotlin.reflect.KProperty0;
import kotlinx.coroutines.CoroutineScope;

public class ListController {
    public KProperty0 source;
    public CoroutineScope scope;

    public CoroutineScope getScope() {
        return scope;
    }
}
