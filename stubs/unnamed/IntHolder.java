// Stand-in for the Compose int holder made by a remember initialiser.
package unnamed;

public final class IntHolder {
    public IntHolder(int value) {
    }
}
