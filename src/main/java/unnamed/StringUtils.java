package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringUtils {
    public static boolean equals(String first, String second) {
        return Intrinsics.areEqual(first, second);
    }
}
