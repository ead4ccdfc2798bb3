// Stand-in for Compose saveable's LocalSaveableStateRegistry (none is provided here).
package unnamed;

public final class SaveRegistryLocal {
    public static final ProvidableCompositionLocal LOCAL = new ProvidableCompositionLocal(() -> null);
}
