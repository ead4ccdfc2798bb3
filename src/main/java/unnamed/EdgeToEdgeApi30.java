/*
 * A subclass adding nothing, so it keeps the inherited window hook unchanged.
 */
package unnamed;

public final class EdgeToEdgeApi30 extends EdgeToEdgeImpl {
}
