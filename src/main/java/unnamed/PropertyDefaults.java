package unnamed;

/** Static holder: the cached material icon Icons.Filled.Timeline (built once by ComposeLambda kind 7). */
public final class PropertyDefaults {
    /** kotlinx systemProp(name, default, min, max): a long system property, checked against its bounds. */
    public static long longProperty(String name, long defaultValue, long minValue, long maxValue) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(name, defaultValue, minValue, maxValue);
    }

    public static VectorIcon timelineIcon;
}
