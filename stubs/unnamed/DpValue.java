// Stand-in for the Compose UI unit Dp (boxed) and its equality.
package unnamed;

public final class DpValue {
    public float value;

    public static boolean sameValue(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
