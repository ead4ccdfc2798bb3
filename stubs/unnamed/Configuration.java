// Stand-in for the Compose state holding the current configuration value read by a composition-local default.
package unnamed;

public final class Configuration {
    public static final State current = new MutableState<Integer>(0);
}
