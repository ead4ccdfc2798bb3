package unnamed;

public final class RangesKt {
    public static double coerceIn(double value, double minimum, double maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** range step step */
    public static StepProgression A(IntRange range, int step) {
        return new StepProgression(range.first, range.last, step);
    }

    /** coerceIn */
    public static double g(double value, double minimum, double maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
