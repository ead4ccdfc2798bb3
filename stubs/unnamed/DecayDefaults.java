// Stand-in for Compose's platform fling friction default (ViewConfiguration scroll friction).
package unnamed;

public final class DecayDefaults {
    public static final float DEFAULT = 0.015f;
}
