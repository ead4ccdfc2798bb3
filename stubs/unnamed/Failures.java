// Stand-in for the Compose UI semantics merge failure of an unmergeable property.
package unnamed;

public final class Failures {
    public static void fail() {
        throw new IllegalStateException("merge function called on unmergeable property.");
    }
}
