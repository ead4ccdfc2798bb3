/*
 * A runnable that turns on edge-to-edge drawing for the activity, using the status bar and
 * navigation bar styles it holds, each time it runs.
 */
package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;

/** Runs androidx EdgeToEdge.enable with the two bar styles. */
public final class EdgeToEdgeRunnable implements Runnable {
    public final EdgeToEdgeImpl impl;
    public final SystemBarStyle statusBarStyle;
    public final SystemBarStyle navigationBarStyle;
    public final ComponentActivity activity;
    public final View decorView;

    public EdgeToEdgeRunnable(EdgeToEdgeImpl impl, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle,
            ComponentActivity activity, View decorView) {
        this.impl = impl;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.decorView = decorView;
    }

    @Override
    public void run() {
        // Each holder gives its androidx style, so running this again, for instance after a theme
        // change, reapplies both bars with the same styles.
        androidx.activity.EdgeToEdge.enable(activity, statusBarStyle.style, navigationBarStyle.style);
    }
}
