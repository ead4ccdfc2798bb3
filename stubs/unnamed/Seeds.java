// Stand-in for the Compose graphics companion read before Color comparisons (its seed field).
package unnamed;

public final class Seeds {
    public static int seed;
}
