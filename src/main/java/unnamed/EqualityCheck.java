/*
 * Two-argument test of whether first and second match; each implementation decides what matching
 * means.
 */
package unnamed;

public interface EqualityCheck {

    boolean matches(Object first, Object second);

}
