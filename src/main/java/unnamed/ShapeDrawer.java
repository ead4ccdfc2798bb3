package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
/**
 * Paints the content first and the shape after it, so the shape always sits on top of the content.
 */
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
    public final Object invoke(Object drawScope) {
        DrawScope drawScope2 = (DrawScope) drawScope;
        drawScope2.drawContent();

        DrawContext drawContext = drawScope2.drawContext;
        boolean useBrush = this.useBrush;
        Brush brush = this.brush;
        long packedSize = this.packedSize;
        if (useBrush) {
            Painter.drawShape(drawScope2, brush, 0L, 0L, packedSize, null, 246);
        } else {
            // The high 32 bits of packedSize hold the width as float bits, and that width is
            // compared against sizeThreshold.
            float intBitsToFloat = Float.intBitsToFloat((int) (packedSize >> 32));
            float threshold = this.sizeThreshold;
            if (intBitsToFloat < threshold) {
                // The clip runs from the inset to the canvas size minus the inset. A 100 x 60
                // canvas with inset 4 clips to 4,4 through 96,56.
                float intBitsToFloat2 = Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) - this.strokeInset;
                float intBitsToFloat3 = Float.intBitsToFloat((int) (drawContext.getSize() & 4294967295L)) - this.strokeInset;
                CanvasWrapper canvasWrapper = drawContext.canvasWrapper;
                // The size is captured before save so the restore below can put the canvas back
                // exactly.
                long savedSize = canvasWrapper.currentSize();
                canvasWrapper.transform().save();
                float inset = this.strokeInset;
                try {
                    ((CanvasWrapper) ((FrameLatencyReporter) canvasWrapper.target).canvas).transform().clipRect(inset, inset, intBitsToFloat2, intBitsToFloat3, 0);
                    Painter.drawShape(drawScope2, brush, 0L, 0L, packedSize, null, 246);
                } finally {
                    // This runs in finally so the clip is undone even when drawing throws.
                    MessageBuilderKt.restoreCanvas(canvasWrapper, savedSize);
                }
            } else {
                Painter.drawShape(drawScope2, brush, this.cornerOffset, this.cornerSize, SizeUtils.lerpSize(threshold, packedSize), this.shape, 208);
            }
        }
        return Unit.INSTANCE;
    }
}
