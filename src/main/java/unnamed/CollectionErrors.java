/*
 * Throws the exception used when an element is requested from an empty array.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class CollectionErrors {
    public static void noSuchElement() {
        throw new NoSuchElementException("Array is empty.");
    }
}
