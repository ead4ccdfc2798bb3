// Stand-in for the Compose graphics owner of a canvas reached through CanvasWrapper.target.
package unnamed;

public final class FrameLatencyReporter {
    public Object canvas;
}
