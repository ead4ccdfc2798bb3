// Stand-in for a Compose material dp default (a composition-local default).
package unnamed;

public final class ContentDimens {
    public static final float size = 0.0f;
}
