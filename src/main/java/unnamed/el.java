package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class el {
    /** collection + element */
    public static <T> List<T> a0(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }
}
