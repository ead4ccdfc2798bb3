// Stand-in for Compose saveable's autoSaver() (the value is saved and restored as it is).
package unnamed;

public final class DefaultSavers {
    public static final StateSaver AUTO = saved -> saved;
}
