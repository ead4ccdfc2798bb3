// Stand-in for the Compose UI ImageVector: its viewport and its paths, in viewport units.
package unnamed;

import android.graphics.Path;

public final class VectorIcon {
    final float viewportWidth;
    final float viewportHeight;
    final Path path;

    VectorIcon(float viewportWidth, float viewportHeight, Path path) {
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.path = path;
    }
}
