package unnamed;

import kotlin.KotlinNothingValueException;

public final class ec {
    /** The exception of a Nothing-typed call that returned. */
    public static RuntimeException nothing() {
        return new KotlinNothingValueException();
    }

    /** error(message) */
    public static void q(String message) {
        throw new IllegalStateException(message);
    }

    /** require(false) { message } */
    public static void i(String message) {
        throw new IllegalArgumentException(message);
    }
}
