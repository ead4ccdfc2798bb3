// Stand-in for Compose saveable's SaveableHolder (saver, registry, key, value, inputs).
package unnamed;

public final class SavedValueHolder {
    public StateSaver saver;
    public SaveRegistry registry;
    public String key;
    public Object value;
    public Object[] inputs;

    public SavedValueHolder(StateSaver saver, SaveRegistry registry, String key, Object value, Object[] inputs) {
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }
}
