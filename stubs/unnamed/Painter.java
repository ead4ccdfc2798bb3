// Stand-in for Compose graphics' DrawScope.drawRect with a brush (solid colours drawn as a rectangle).
package unnamed;

public final class Painter {
    public static void drawShape(DrawScope scope, Brush brush, long topLeft, long cornerSize, long size, Shape shape, int mask) {
        if (brush instanceof SolidFill) {
            float left = Float.intBitsToFloat((int) (topLeft >> 32));
            float top = Float.intBitsToFloat((int) topLeft);
            scope.drawRect(((SolidFill) brush).value, left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
        }
    }
}
