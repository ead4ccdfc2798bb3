// Stand-in for the Compose UI DrawScope over an android.graphics.Canvas.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class DrawScope {
    public final Canvas canvas;
    public final float width;
    public final float height;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawScope(Canvas canvas, float width, float height) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
        this.drawContext = new DrawContext(new CanvasWrapper(canvas, FloatPacking.pack(width, height)));
    }

    /** The canvas and size as ContentDrawScope hands them on (ShapeDrawer). */
    public final DrawContext drawContext;

    /** ContentDrawScope.drawContent: the node's own content is drawn by its view. */
    public void drawContent() {
    }

    public void drawCircle(long color, float radius, float cx, float cy, float alpha) {
        paint.setColor(ColorKt.toArgb(color));
        paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * paint.getAlpha()));
        canvas.drawCircle(cx, cy, radius, paint);
    }

    public void drawRect(long color, float left, float top, float right, float bottom) {
        paint.setColor(ColorKt.toArgb(color));
        canvas.drawRect(left, top, right, bottom, paint);
    }
}
