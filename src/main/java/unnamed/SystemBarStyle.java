/*
 * Builds the androidx automatic bar style once, at construction. The detector chooses between the
 * light and dark scrim.
 */
package unnamed;

/** androidx SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode). */
public final class SystemBarStyle {
    public final androidx.activity.SystemBarStyle style;

    public SystemBarStyle(int lightScrim, int darkScrim, ThemeDetector detectDarkMode) {
        this.style = androidx.activity.SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode);
    }
}
