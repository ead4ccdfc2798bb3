// Stand-in for Compose graphics' DrawContext (canvas and packed size of a draw scope).
package unnamed;

public final class DrawContext {
    public final CanvasWrapper canvasWrapper;

    public DrawContext(CanvasWrapper canvasWrapper) {
        this.canvasWrapper = canvasWrapper;
    }

    public long getSize() {
        return canvasWrapper.currentSize();
    }
}
