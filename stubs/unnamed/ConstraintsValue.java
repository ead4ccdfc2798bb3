// Stand-in for the Compose UI unit Constraints (boxed). Packed as minW | maxW<<16 | minH<<32 |
// maxH<<48 with 0xFFFF meaning infinity; a simplification of Compose's variable-width packing.
package unnamed;

public final class ConstraintsValue {
    static final int INFINITY = 0xFFFF;

    public final long value;

    public ConstraintsValue(long value) {
        this.value = value;
    }

    /** Constraints equality on the packed values (added by compose-internals B for CachingMeasurer). */
    public static boolean equalTo(long first, long second) {
        return first == second;
    }

    static long pack(int minW, int maxW, int minH, int maxH) {
        // A min of 65536 or more wraps and a max clamps to 0xFFFF, which then reads as infinity;
        // Compose throws for sizes it can't represent.
        return (minW & 0xFFFFL) | (Math.min(maxW, INFINITY) & 0xFFFFL) << 16 | (minH & 0xFFFFL) << 32 | (Math.min(maxH, INFINITY) & 0xFFFFL) << 48;
    }

    static int part(long c, int index) {
        return (int) (c >>> (16 * index)) & 0xFFFF;
    }

    /** Constraints.copy: each of the four values whose mask bit (1, 2, 4, 8) is set keeps c's value. */
    public static long copy(long c, int minW, int maxW, int minH, int maxH, int mask) {
        return pack((mask & 1) != 0 ? part(c, 0) : minW, (mask & 2) != 0 ? part(c, 1) : maxW,
                (mask & 4) != 0 ? part(c, 2) : minH, (mask & 8) != 0 ? part(c, 3) : maxH);
    }
}
