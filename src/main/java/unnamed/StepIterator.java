/*
 * Yields first, first+step and so on, up to the last value reachable without passing last. After
 * that value is returned, hasNext turns false and a further nextInt throws. When first > last,
 * hasNext starts false and next equals finalElement, so the first nextInt throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.internal.ProgressionUtilKt;

/** Iterator of a {@link StepProgression}; hasNext is a field. */
public final class StepIterator implements Iterator<Integer> {
    public final int step;
    public final int finalElement;
    public boolean hasNext;
    public int next;

    public StepIterator(int first, int last, int step) {
        this.step = step;
        // Example: first 0, last 10, step 3 gives a final element of 9, so the iterator yields 0,
        // 3, 6, 9.
        this.finalElement = first <= last ? ProgressionUtilKt.getProgressionLastElement(first, last, step) : last;
        this.hasNext = first <= last;
        this.next = hasNext ? first : finalElement;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
