/*
 * Reads the default androidx scrim colours once, when the class loads, and keeps a mutable slot
 * for the implementation, which is null until set.
 */
package unnamed;

/** The defaults of androidx EdgeToEdge and the cached implementation. */
public final class EdgeToEdge {
    public static final int scrimLight = androidx.activity.EdgeToEdge.getDefaultLightScrim();
    public static final int scrimDark = androidx.activity.EdgeToEdge.getDefaultDarkScrim();
    public static EdgeToEdgeImpl impl;
}
