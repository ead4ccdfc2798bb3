// Stand-in for the Compose UI vector DefaultFillType (PathFillType.NonZero).
package unnamed;

public final class PathDefaults {
    public static final int fillRule = 0;
}
