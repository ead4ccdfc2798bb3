// Stand-in for an enum-switch lookup table of Compose animation.
package unnamed;

public final class AnimationTables {
    public static final int[] LOOKUP = new int[0];
}
