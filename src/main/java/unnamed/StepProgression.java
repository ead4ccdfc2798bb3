/*
 * An immutable range description: each iterator call builds a fresh StepIterator from the three
 * stored values, so the range can be iterated any number of times.
 */
package unnamed;

import java.util.Iterator;

/** first..last step step, for a positive step. */
public final class StepProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public StepProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new StepIterator(first, last, step);
    }
}
