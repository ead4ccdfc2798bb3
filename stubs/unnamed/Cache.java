// Stand-in for the Compose cache object made by a remember initialiser.
package unnamed;

public final class Cache {
}
