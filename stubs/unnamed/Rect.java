// Stand-in for Compose UI's geometry Rect.
package unnamed;

public final class Rect {
    public Rect(float left, float top, float right, float bottom) {
    }
}
