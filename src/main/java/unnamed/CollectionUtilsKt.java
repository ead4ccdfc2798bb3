package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtilsKt {
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** Whether value is a collection holding flag (SemanticsMerger kind 11). */
    public static boolean contains(Object value, boolean flag) {
        return value instanceof java.util.Collection && ((java.util.Collection) value).contains(flag);
    }
}
