package unnamed;

/** Static holder: the cached material icon Icons.Filled.Timeline (built once by ComposeLambda kind 7). */
public final class PropertyDefaults {
    public static VectorIcon timelineIcon;
}
