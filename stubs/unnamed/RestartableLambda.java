// Stand-in for the Compose runtime ComposableLambdaImpl: a composable lambda of any arity that hands
// on to its block.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class RestartableLambda implements ComposableContent, Function3, Function4 {
    public final Object block;

    public RestartableLambda(int key, boolean tracked, Object block) {
        // key and tracked are ignored; no recompose scope is tracked, unlike Compose.
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) block).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object a, Object composer, Object changed) {
        return ((Function3) block).invoke(a, composer, changed);
    }

    @Override
    public Object invoke(Object a, Object b, Object composer, Object changed) {
        return ((Function4) block).invoke(a, b, composer, changed);
    }
}
