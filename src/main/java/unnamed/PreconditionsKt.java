/*
 * Always throws NoSuchElementException with the given message; the method never returns normally.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class PreconditionsKt {
    public static void fail(String message) {
        throw new NoSuchElementException(message);
    }
}
