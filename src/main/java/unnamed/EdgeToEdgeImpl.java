/*
 * A base type with an overridable window hook that leaves the window unchanged by default.
 */
package unnamed;

import android.view.Window;

/** androidx EdgeToEdge.enable does the per-API work; nothing is left for the window here. */
public class EdgeToEdgeImpl {
    public void applyWindowSettings(Window window) {
    }
}
