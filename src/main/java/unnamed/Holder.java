/*
 * Holds one public field that several closures can share and reassign.
 */
package unnamed;

/** A mutable box, as kotlin's Ref.ObjectRef. */
public final class Holder {
    public Object target;
}
