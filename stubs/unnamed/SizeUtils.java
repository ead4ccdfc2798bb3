// Stand-in for the Compose border note that shrinks a packed size by a stroke width on both sides.
package unnamed;

public final class SizeUtils {
    public static long lerpSize(float stroke, long size) {
        return FloatPacking.pack(PackedVelocity.x(size) - stroke, PackedVelocity.y(size) - stroke);
    }
}
