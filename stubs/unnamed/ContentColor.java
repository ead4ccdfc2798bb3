// Stand-in for a Compose material content colour default (a composition-local default).
package unnamed;

public final class ContentColor {
    public static final Object DEFAULT = Color.unspecified;
}
