// Stand-in for the Compose foundation default gesture configuration.
package unnamed;

public final class GestureDefaults {
    public static final GestureConfig config = new GestureConfig();
}
