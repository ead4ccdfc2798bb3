// Stand-in for an R8 enum-switch lookup table of Compose animation.
package unnamed;

public final class AnimationTables {
    public static final int[] LOOKUP = new int[0];
}
