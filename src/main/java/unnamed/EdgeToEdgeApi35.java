/*
 * A subclass with no overrides, inheriting the base window hook as it is.
 */
package unnamed;

public final class EdgeToEdgeApi35 extends EdgeToEdgeImpl {
}
