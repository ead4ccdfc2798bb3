/*
 * Throws for an empty range, with the range appended to the message, or throws an
 * IllegalStateException.
 */
package unnamed;

public final class ExceptionsKt {
    public static void throwEmptyRange(String message, IntRange range) {
        throw new IllegalArgumentException(message + range);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
