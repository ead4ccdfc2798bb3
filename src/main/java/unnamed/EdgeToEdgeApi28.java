/*
 * A subclass with no overrides, so it inherits the base window hook unchanged.
 */
package unnamed;

public final class EdgeToEdgeApi28 extends EdgeToEdgeImpl {
}
