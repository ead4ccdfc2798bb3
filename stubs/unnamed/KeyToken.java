// Stand-in for the Compose runtime CoroutineContext.Key of ComposerScope (kind byte).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class KeyToken implements CoroutineContext.Key {
    public KeyToken(byte kind) {
    }
}
