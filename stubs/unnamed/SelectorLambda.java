// Stand-in for the rulers lambda of Compose's five-argument MeasureScope.layout.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectorLambda implements Function1 {
    public SelectorLambda(byte kind) {
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
