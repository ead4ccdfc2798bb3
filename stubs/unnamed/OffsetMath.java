// Stand-in for Compose geometry's Offset.plus on packed float offsets.
package unnamed;

public final class OffsetMath {
    public static long plus(long first, long second) {
        return FloatPacking.pack(PackedVelocity.x(first) + PackedVelocity.x(second), PackedVelocity.y(first) + PackedVelocity.y(second));
    }
}
