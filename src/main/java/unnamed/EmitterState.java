/*
 * A mutable holder of the values to emit: a list of longs, plus two bit masks counted from base.
 */
package unnamed;

import java.util.List;

/** The values a {@link SuspendBitmaskEmitter} yields: a list, then two 64-bit masks above base. */
public final class EmitterState {
    public long base;
    public long lowBits;
    public long highBits;
    public List<Long> values;
}
