// Stand-in for the outlined hash combiner used by Compose data classes (hash * multiplier + Float.hashCode).
package unnamed;

public final class z10 {
    public static int d(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
