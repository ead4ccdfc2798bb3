// Stand-in for a Compose singleton used as a composition-local default.
package unnamed;

public final class Uniform {
    public static final Uniform INSTANCE = new Uniform();
}
