// Stand-in for the material3 MaterialTheme. It takes no content argument, so the app content
// (AppRoot.Content) is composed here, inside a full-size FrameLayout filled with the background.
package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class ThemeProviderKt {
    /**
     * Shapes and typography are ignored, so only the colors reach the composition locals.
     */
    public static void provideTheme(PisteColors colors, Object shapes, Object typography, Composer composer, int changed) {
        composer.startProviders(new ProvidedValue[]{
                PisteThemeKt.LocalPisteColors.provides(colors),
                LocalsKt.LocalContentColor.provides(colors.onBackground),
                LocalsKt.LocalSurfaceColor.provides(colors.surface),
                LocalsKt.LocalAccentColor.provides(colors.primary)});
        FrameLayout root = composer.beginContainer(FrameLayout.class, FrameLayout::new);
        root.setBackgroundColor(ColorKt.toArgb(colors.background));
        ViewGroup.MarginLayoutParams lp = ViewNodes.params(root);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        AppRoot.Content(composer, 0);
        composer.endContainer();
        composer.endProviders();
    }
}
