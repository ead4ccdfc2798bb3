// Stand-in for the Compose UI ImageVector.Builder.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IconBuilder {
    public final String name;
    public final float width;
    public final float height;
    final ArrayList<Object> paths = new ArrayList<>();

    public IconBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode,
                       boolean autoMirror, int defaults) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    public static void addPath(IconBuilder builder, List nodes, SolidFill fill) {
        builder.paths.add(nodes);
    }

    public VectorIcon build() {
        return new VectorIcon(name, width, height, paths);
    }
}
