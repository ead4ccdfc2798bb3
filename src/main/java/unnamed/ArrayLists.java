package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayLists {
    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}
