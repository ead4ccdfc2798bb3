// Stand-in for the Compose UI ImageVector (name and size; the stand-in shows navigation items by label).
package unnamed;

import java.util.List;

public final class VectorIcon {
    public final String name;
    public final float width;
    public final float height;
    public final List paths;

    public VectorIcon(String name, float width, float height, List paths) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.paths = paths;
    }
}
