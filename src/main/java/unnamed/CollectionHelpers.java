package unnamed;

import kotlin.collections.CollectionsKt;

public final class CollectionHelpers {
    public static int sizeOrDefault(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
