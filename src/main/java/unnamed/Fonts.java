/*
 * Text constants: the one font name the map labels use, and a unique sentinel object that stands
 * for the default font family.
 */
package unnamed;

/** The font stack of the map's text labels (the style's glyphs). */
public final class Fonts {
    public static final String[] fonts = {"Noto Sans Regular"};

    /** Compose text FontFamily.Default, a composition-local default (CompositionLocalDefault kind 26). */
    public static final Object DEFAULT = new Object();

    private Fonts() {
    }
}
