// Stand-in for Compose's Color/ULong equality note (equals-impl0 of a packed long value).
package unnamed;

public final class ValueEquality {
    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
