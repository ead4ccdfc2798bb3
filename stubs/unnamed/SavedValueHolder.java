// Stand-in for Compose saveable's SaveableHolder (value and inputs; nothing registers to be saved).
package unnamed;

public final class SavedValueHolder {
    public Object value;
    public Object[] inputs;

    /**
     * Saver, registry and key are ignored.
     */
    public SavedValueHolder(StateSaver saver, SaveRegistry registry, String key, Object value, Object[] inputs) {
        this.value = value;
        this.inputs = inputs;
    }
}
