/*
 * Holds one public long that closures can share and update.
 */
package unnamed;

/** A mutable long. */
public final class LongHolder {
    public long value;
}
