// Stand-in for Compose UI's geometry Rect (obfuscated v91).
package unnamed;

public final class v91 {
    public v91(float left, float top, float right, float bottom) {
    }
}
