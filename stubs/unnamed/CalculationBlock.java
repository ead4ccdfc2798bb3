// Stand-in for Compose runtime's read observer that records the dependencies of a derived calculation.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CalculationBlock implements Function1 {
    public final DerivedState state;
    public final ThreadState threadState;
    public final ObservationMap readSet;
    public final int baseDepth;

    public CalculationBlock(DerivedState state, ThreadState threadState, ObservationMap readSet, int baseDepth) {
        this.state = state;
        this.threadState = threadState;
        this.readSet = readSet;
        this.baseDepth = baseDepth;
    }

    @Override
    public Object invoke(Object read) {
        // Self-reads are skipped, where Compose throws.
        if (read != state) {
            readSet.put(read, threadState.depth - baseDepth);
        }
        return Unit.INSTANCE;
    }
}
