/*
 * Single-method source of a value, returned as Object from getValue.
 */
package unnamed;

public interface ValueProvider {

    Object getValue();

}
