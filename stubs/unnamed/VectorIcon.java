// Stand-in for the Compose UI ImageVector (nothing kept: the stand-in shows navigation items by label).
package unnamed;

public final class VectorIcon {
}
