// Stand-in for Compose UI's two-dimensional focus search (obfuscated mb0).
package unnamed;

public final class mb0 {
    /** Moves focus from root in the direction; the stand-in has no focus targets, so nothing moves. */
    public static boolean D(int direction, z9 request, q40 root, v91 reference) {
        return false;
    }
}
