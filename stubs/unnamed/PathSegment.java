// Stand-in for Compose graphics' vector PathNode (base of the path commands).
package unnamed;

public abstract class PathSegment {
    public final int flags;

    public PathSegment(int flags) {
        this.flags = flags;
    }
}
