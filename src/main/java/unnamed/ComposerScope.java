/*
 * Exposes a Composer as a coroutine context element, so code running in that context can find it
 * under the shared key and ask whether the host is composing or read its current entries. plus,
 * get and minusKey use Kotlin's default element implementations, and fold applies the operation
 * once to this element.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ComposerScope implements ComposerSnapshot, CoroutineContext.Element {

    /**
     * Every instance uses this one key, so a context holds at most one such element at a time.
     */
    public static final KeyToken key = new KeyToken((byte) 29);

    public final Composer host;

    public ComposerScope(Composer host) {
        this.host = host;
    }

    @Override
    public final List entriesFor(Integer index) {
        return this.host.currentEntries();
    }

    @Override
    public final boolean isComposing() {
        return this.host.composing;
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }
}
