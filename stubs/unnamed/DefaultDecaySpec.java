// Stand-in for Compose animation's shared default Animations of spring(1f, 1500f).
package unnamed;

public final class DefaultDecaySpec {
    public static final DefaultDecaySpec INSTANCE = new DefaultDecaySpec();
}
