package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class xf0 {
    /** Compose: state.value = value (SuspendTaskRunner case 4 clears its loading state). */
    public static void g(MutableState state, Object value) {
        state.setValue(value);
    }

    public static boolean h(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
