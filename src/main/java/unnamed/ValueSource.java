/*
 * A single read-only accessor; the interface defines no way to set the value.
 */
package unnamed;

/** A value read through getValue(). */
public interface ValueSource {
    Object getValue();
}
