// Stand-in for Compose graphics' DrawScope.drawRect with a brush (solid colours drawn as a rectangle).
package unnamed;

public final class Painter {
    /**
     * Other brushes draw nothing here, and cornerSize and shape are ignored.
     */
    public static void drawShape(DrawScope scope, Brush brush, long topLeft, long cornerSize, long size, Shape shape, int mask) {
        if (brush instanceof SolidFill) {
            float left = PackedVelocity.x(topLeft);
            float top = PackedVelocity.y(topLeft);
            scope.drawRect(((SolidFill) brush).value, left, top, left + PackedVelocity.x(size), top + PackedVelocity.y(size));
        }
    }
}
