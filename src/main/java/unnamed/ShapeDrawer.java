/*
 * Draw callback that draws the content first and then paints the stored brush over it. With
 * useBrush set, it paints the whole packed size. Otherwise, a packed width below sizeThreshold
 * makes it clip the canvas inward by strokeInset and paint under that clip. At or above the
 * threshold, it paints the stored shape at cornerOffset and cornerSize.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
public final class ShapeDrawer implements Function1 {
    public final boolean useBrush;
    public final Brush brush;
    public final long packedSize;
    public final float sizeThreshold;
    public final float strokeInset;
    public final long cornerOffset;
    public final long cornerSize;
    public final Shape shape;

    public ShapeDrawer(boolean useBrush, SolidFill brush, long packedSize, float sizeThreshold, float strokeInset, long cornerOffset, long cornerSize, Shape shape) {
        this.useBrush = useBrush;
        this.brush = brush;
        this.packedSize = packedSize;
        this.sizeThreshold = sizeThreshold;
        this.strokeInset = strokeInset;
        this.cornerOffset = cornerOffset;
        this.cornerSize = cornerSize;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object p1) {
        DrawScope drawScope = (DrawScope) p1;
        drawScope.drawContent();

        DrawContext drawContext = drawScope.drawContext;
        Brush brush = this.brush;
        long packedSize = this.packedSize;
        if (this.useBrush) {
            Painter.drawShape(drawScope, brush, 0L, 0L, packedSize, null, 246);
        } else {
            // The packed size holds the width's float bits in the high 32 bits and the height's in
            // the low 32 bits.
            float width = Float.intBitsToFloat((int) (packedSize >> 32));
            float threshold = this.sizeThreshold;
            if (width < threshold) {
                // The clip runs from inset to the draw size minus inset on each axis. For example,
                // a 100×40 area with inset 2 clips to (2,2)–(98,38).
                float clipRight = Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) - this.strokeInset;
                float clipBottom = Float.intBitsToFloat((int) (drawContext.getSize() & 4294967295L)) - this.strokeInset;
                CanvasWrapper canvasWrapper = drawContext.canvasWrapper;
                // The current size is saved before the canvas is saved and clipped. restoreCanvas
                // runs in finally with that size, even when drawShape throws.
                long savedSize = canvasWrapper.currentSize();
                canvasWrapper.transform().save();
                float inset = this.strokeInset;
                try {
                    ((CanvasWrapper) ((FrameLatencyReporter) canvasWrapper.target).canvas).transform().clipRect(inset, inset, clipRight, clipBottom, 0);
                    Painter.drawShape(drawScope, brush, 0L, 0L, packedSize, null, 246);
                } finally {
                    MessageBuilderKt.restoreCanvas(canvasWrapper, savedSize);
                }
            } else {
                // The size passed is SizeUtils.lerpSize applied to the threshold and the packed
                // size.
                Painter.drawShape(drawScope, brush, this.cornerOffset, this.cornerSize, SizeUtils.lerpSize(threshold, packedSize), this.shape, 208);
            }
        }
        return Unit.INSTANCE;
    }
}
