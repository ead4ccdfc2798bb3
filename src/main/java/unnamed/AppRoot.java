package unnamed;

/**
 * The app content that MaterialTheme (ThemeProviderKt.provideTheme) composes: R8 removed the content
 * argument, so the theme calls this. Placeholder until the root screen is written.
 */
public final class AppRoot {
    public static void Content(Composer composer, int changed) {
    }
}
