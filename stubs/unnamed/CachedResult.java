// Stand-in for the box of the long result cached by CachingMeasurer.
package unnamed;

public final class CachedResult {
    public final long value;

    public CachedResult(long value) {
        this.value = value;
    }
}
