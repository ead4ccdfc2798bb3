/*
 * A subclass with no overrides, so the base window hook applies as is.
 */
package unnamed;

public final class EdgeToEdgeApi29 extends EdgeToEdgeImpl {
}
