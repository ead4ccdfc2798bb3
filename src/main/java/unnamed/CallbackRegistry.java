/*
 * Keeps an observable list of composable callbacks and draws them in order inside one restart
 * group. register wraps the block, the registry, the optional lambda and the composer reference in
 * a CallbackContent, wraps that in a RestartableLambda and appends it. render then calls each
 * entry as a Function3, passing the modifier, the composer and the modifier's bits of the dirty
 * flags.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
public final class CallbackRegistry {
    public final ObservableList callbacks = new ObservableList();

    public static void register(CallbackRegistry registry, Function2 block, RestartableLambda fn, Function0 composerRef, int defaultsMask) {
        RestartableLambda contentFn;
        // Bit value 8 of defaultsMask drops fn, so the content gets null. No other bit is read.
        if ((defaultsMask & 8) != 0) {
            contentFn = null;
        } else {
            contentFn = fn;
        }
        ObservableList list = registry.callbacks;
        CallbackContent content = new CallbackContent(block, registry, contentFn, composerRef);
        list.add(new RestartableLambda(-1789283891, true, content));
    }

    public final void render(RenderScope modifier, Composer composer, int changed) {
        int thisFlag;
        composer.startRestartGroup(-798501095);
        // The modifier's slot in the flags: 4 means it changed and 2 means it did not. The same
        // check on this sets 32 or 16 one slot higher.
        int modifierFlag = composer.changed(modifier) ? 4 : 2;
        if (composer.changed(this)) {
            thisFlag = 32;
        } else {
            thisFlag = 16;
        }
        int dirty = modifierFlag | changed | thisFlag;
        // (dirty & 19) equals 18 only when bits 2 and 16 are set and bit 1 is clear, for example
        // when both arguments are unchanged and changed is 0. The second argument is then false.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ObservableList callbacks = this.callbacks;
            int index = 0;
            int size = callbacks.size();
            while (index < size) {
                Function3 callback = (Function3) callbacks.get(index);
                // dirty & 14 keeps only the modifier's bits (2, 4 and 8) for each callback.
                callback.invoke(modifier, composer, dirty & 14);
                index++;
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The scope's block gets this, the modifier and the caller's original changed value,
            // not dirty.
            scopeUpdate.block = new RecomposeCallback((byte) 1, changed, this, modifier);
        }
    }
}
