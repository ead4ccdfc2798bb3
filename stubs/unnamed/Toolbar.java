// Stand-in for the small progress indicator the project draws inside a Box (an indeterminate
// android.widget.ProgressBar).
package unnamed;

import android.widget.ProgressBar;

public final class Toolbar {
    public static void render(Modifier modifier, Composer composer, int changed) {
        ProgressBar view = composer.emit(ProgressBar.class, ProgressBar::new);
        view.setIndeterminate(true);
        ViewNodes.applyModifier(view, modifier);
    }
}
