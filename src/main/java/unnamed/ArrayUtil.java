package unnamed;

import kotlin.collections.ArraysKt;

public final class ArrayUtil {
    public static void clearAll(Object[] array) {
        ArraysKt.fill(array, null, 0, array.length);
    }

    public static int[] copyRange(int[] source, int[] destination, int destinationOffset, int start, int end) {
        return ArraysKt.copyInto(source, destination, destinationOffset, start, end);
    }
}
