/*
 * Inclusive integer range stored as two ints; isEmpty is true when first exceeds last, for example
 * 3..2.
 */
package unnamed;

/** first..last, read through its fields. */
public class IntRange {
    public final int first;
    public final int last;

    public IntRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
    }

    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
