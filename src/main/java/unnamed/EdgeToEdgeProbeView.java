/*
 * A view that calls its runnable after each configuration change, such as a rotation or a switch
 * between light and dark theme.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/** A hidden view that applies the bar styles again when the configuration changes. */
public final class EdgeToEdgeProbeView extends View {
    public final Runnable onConfigurationChange;

    public EdgeToEdgeProbeView(Runnable onConfigurationChange, Context context) {
        super(context);
        this.onConfigurationChange = onConfigurationChange;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // super runs first, so the view's own state is updated before the callback runs.
        onConfigurationChange.run();
    }
}
