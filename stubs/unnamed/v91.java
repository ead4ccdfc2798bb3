// Stand-in for Compose UI's geometry Rect (obfuscated v91).
package unnamed;

public final class v91 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public v91(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
