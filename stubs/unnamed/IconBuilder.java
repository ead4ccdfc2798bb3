// Stand-in for the Compose UI ImageVector.Builder: keeps the viewport and the paths added to it.
package unnamed;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

import java.util.List;

public final class IconBuilder {
    private final float viewportWidth;
    private final float viewportHeight;
    private final Path path = new Path();

    /**
     * Drops name, size, tint, blend mode and auto-mirroring, which ImageVector.Builder keeps on
     * the vector.
     */
    public IconBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode,
                       boolean autoMirror, int defaults) {
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    /** Adds the nodes as one more path of the icon. The fill is not kept: an icon is drawn in its item's colour. */
    public static void addPath(IconBuilder builder, List nodes, SolidFill fill) {
        StringBuilder data = new StringBuilder();
        for (Object node : nodes) {
            data.append(((PathSegment) node).data);
        }
        builder.path.addPath(PathParser.createPathFromPathData(data.toString()));
    }

    public VectorIcon build() {
        return new VectorIcon(viewportWidth, viewportHeight, path);
    }
}
