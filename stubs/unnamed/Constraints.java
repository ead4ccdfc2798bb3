// Stand-in for the Compose UI unit ConstraintsKt (Constraints(), offset).
package unnamed;

public final class Constraints {
    public static long createConstraints(int minW, int maxW, int minH, int maxH, int mask) {
        return ConstraintsValue.pack(minW, (mask & 2) != 0 ? ConstraintsValue.INFINITY : maxW, minH, (mask & 8) != 0 ? ConstraintsValue.INFINITY : maxH);
    }

    /** Constraints.offset(-horizontal, -vertical): the bounds shrunk by the given amounts. */
    public static long fixed(int horizontal, int vertical, long c) {
        int maxW = ConstraintsValue.part(c, 1);
        int maxH = ConstraintsValue.part(c, 3);
        return ConstraintsValue.pack(Math.max(0, ConstraintsValue.part(c, 0) - horizontal),
                maxW == ConstraintsValue.INFINITY ? maxW : Math.max(0, maxW - horizontal),
                Math.max(0, ConstraintsValue.part(c, 2) - vertical),
                maxH == ConstraintsValue.INFINITY ? maxH : Math.max(0, maxH - vertical));
    }
}
