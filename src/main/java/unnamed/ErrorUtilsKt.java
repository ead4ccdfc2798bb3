/*
 * Throws the standard exceptions for a null argument, naming that argument, and for an invalid
 * argument.
 */
package unnamed;

public final class ErrorUtilsKt {
    public static void nullArgument(String name) {
        throw new NullPointerException(name + " must not be null");
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
