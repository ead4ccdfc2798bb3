// Stand-in for the Compose UI Modifier.Companion: the empty modifier.
package unnamed;

public final class ModifierCompanion implements Modifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
}
