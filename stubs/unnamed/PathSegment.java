// Stand-in for Compose graphics' vector PathNode (base of the path commands).
package unnamed;

public abstract class PathSegment {
    public PathSegment(int flags) {
    }
}
