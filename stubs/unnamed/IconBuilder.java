// Stand-in for the Compose UI ImageVector.Builder. The stand-in shows navigation items by label, so
// nothing of the icon is kept.
package unnamed;

import java.util.List;

public final class IconBuilder {
    public IconBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode,
                       boolean autoMirror, int defaults) {
    }

    public static void addPath(IconBuilder builder, List nodes, SolidFill fill) {
    }

    public VectorIcon build() {
        return new VectorIcon();
    }
}
