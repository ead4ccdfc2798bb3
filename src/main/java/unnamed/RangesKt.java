/*
 * Builds a StepProgression from a range's first and last values and the given step.
 */
package unnamed;

public final class RangesKt {
    /** range step step */
    public static StepProgression step(IntRange range, int step) {
        return new StepProgression(range.first, range.last, step);
    }
}
