// Stand-in for the Compose UI unit ConstraintsKt.constrainHeight.
package unnamed;

public final class ConstraintOps {
    public static int constrainHeight(long c, int height) {
        return Math.max(ConstraintsValue.part(c, 2), Math.min(ConstraintsValue.part(c, 3), height));
    }
}
