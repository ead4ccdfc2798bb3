// Stand-in for Compose saveable's SaveableStateRegistry (restore side).
package unnamed;

public interface SaveRegistry {
    Object consumeRestored(String key);
}
