/*
 * Memoizes one DelegateMeasurer. A measure call whose inputs match the previous call returns the
 * stored long. Any other call asks the delegate and overwrites all four cached fields with the new
 * inputs and result.
 */
package unnamed;

public final class CachingMeasurer implements MeasurePolicy {
    public final DelegateMeasurer delegate;
    public ConstraintsValue cachedConstraints;
    public CachedResult cachedResult;
    public Density cachedDensity;
    public ConstraintsValue cachedSecondConstraints;

    public CachingMeasurer(DelegateMeasurer delegateMeasurer) {
        this.delegate = delegateMeasurer;
    }

    @Override
    public final long measure(LayoutScope layoutScope, long constraints, Density screenDensity, long secondConstraints) {
        CachedResult result = this.cachedResult;
        // Reuse the last result while all inputs are unchanged
        if (result != null) {
            ConstraintsValue cachedConstraints =
                    this.cachedConstraints;
            // Density matches only when it is the same object, while both constraints compare by
            // value. layoutScope is not checked, so a call from another scope with equal inputs
            // still reuses the result.
            if (cachedConstraints != null
                    && ConstraintsValue.equalTo(cachedConstraints.value, constraints)
                    && screenDensity == this.cachedDensity
                    && this.cachedSecondConstraints != null
                    && ConstraintsValue.equalTo(
                    this.cachedSecondConstraints.value, secondConstraints)) {
                return result.value;
            }
        }
        long value = this.delegate.measure(layoutScope, constraints, screenDensity, secondConstraints);
        this.cachedConstraints = new ConstraintsValue(constraints);
        this.cachedDensity = screenDensity;
        this.cachedSecondConstraints = new ConstraintsValue(secondConstraints);
        this.cachedResult = new CachedResult(value);
        return value;
    }
}
