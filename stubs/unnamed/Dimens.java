// Stand-in for the material progress-indicator dimensions (padding and the size limit).
package unnamed;

public final class Dimens {
    public static final float padding = 16.0f;
    public static final float sizeLimit = 48.0f;
}
