/*
 * Both methods throw IllegalArgumentException with the given message and never return.
 */
package unnamed;

public final class Errors {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
