// Stand-in for Compose UI's alignment-line calculation helper (obfuscated ea0).
package unnamed;

public final class ea0 {
    /** The position of the alignment line in the placeable; none is known here (Unspecified). */
    public static int h(rp0 placeable, f3 alignment) {
        Integer position = placeable.D.positions.get(alignment);
        return position != null ? position : Integer.MIN_VALUE;
    }
}
