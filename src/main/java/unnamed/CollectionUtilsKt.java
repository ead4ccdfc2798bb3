/*
 * Tests whether a boxed Boolean is in a collection; any value that is not a collection gives
 * false.
 */
package unnamed;

public final class CollectionUtilsKt {
    /** Whether value is a collection holding flag (SemanticsMerger kind 11). */
    public static boolean contains(Object value, boolean flag) {
        return value instanceof java.util.Collection && ((java.util.Collection) value).contains(flag);
    }
}
