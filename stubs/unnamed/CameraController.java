// Stand-in for Compose foundation's fling handler of the wheel-scroll merger.
package unnamed;

public class CameraController {
    public void fling(FlingVelocity velocity) {
    }
}
