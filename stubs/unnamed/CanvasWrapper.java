// Stand-in for Compose graphics' canvas of a DrawContext (size, save / clip / restore transform).
package unnamed;

import android.graphics.Canvas;

public final class CanvasWrapper {
    public final Canvas canvas;
    public Object target;
    public long size;

    public CanvasWrapper(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public long currentSize() {
        return size;
    }

    public CanvasWrapper transform() {
        return this;
    }

    public void save() {
        canvas.save();
    }

    public void restore() {
        canvas.restore();
    }

    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        // clipOp is ignored, so Difference clips like Intersect, unlike Compose.
        canvas.clipRect(left, top, right, bottom);
    }
}
