// Stand-in for the Compose foundation BorderStroke(1.dp, color) factory.
package unnamed;

public final class BorderKt {
    public static BorderStroke borderOf(long color, Composer composer) {
        return new BorderStroke(1f, color);
    }
}
