// Stand-in for Compose material's Typography holder read by a composition-local default.
package unnamed;

public final class Typography {
    public static final TextStyleHolder holder = new TextStyleHolder();
}
