package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtilsKt {
    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }
}
