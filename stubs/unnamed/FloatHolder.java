// Stand-in for Compose runtime's float state made by a remember initialiser (mutableFloatStateOf).
package unnamed;

public final class FloatHolder {
    /**
     * Discards value, which a Compose float state keeps.
     */
    public FloatHolder(float value) {
    }
}
