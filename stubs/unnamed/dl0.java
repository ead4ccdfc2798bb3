// Stand-in for Compose foundation's lazy-list semantics owner (obfuscated dl0): t.b is the list state.
package unnamed;

public final class dl0 {
    public final Ref t = new Ref();

    public static final class Ref {
        public ql0 b;
    }
}
