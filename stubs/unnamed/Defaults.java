// Stand-in for the default value of the SharedPools composition local.
package unnamed;

public final class Defaults {
    public static final Object value = null;
}
