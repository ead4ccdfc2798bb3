// Stand-in for Compose geometry's Rect (left, top, right, bottom).
package unnamed;

public final class Bounds {
    public float left;
    public float top;
    public float right;
    public float bottom;
}
