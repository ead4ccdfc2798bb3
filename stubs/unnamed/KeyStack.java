// Stand-in for the Compose key stack made by a remember initialiser.
package unnamed;

public final class KeyStack {
}
