/*
 * draw passes the composer and changed flags straight to PisteUtils.PisteTheme.
 */
package unnamed;

/** The root screen: PisteUtils.PisteTheme, whose theme composes the app content (AppRoot). */
public final class SCREEN {
    public static void draw(Composer composer, int changed) {
        PisteUtils.PisteTheme(composer, changed);
    }
}
