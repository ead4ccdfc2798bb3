/*
 * The caller passes last already inclusive, and it goes to IntRange unchanged with step 1.
 */
package unnamed;

/** first..last of an until. */
public final class IntSpan extends IntRange {
    public IntSpan(int first, int last) {
        super(first, last, 1);
    }
}
