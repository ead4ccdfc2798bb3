// Stand-in for Compose graphics' vector PathNode (base of the path commands). A command that the
// stand-in draws keeps its SVG path data: its letter and numbers, e.g. "c0.0 1.1 -0.9 2.0 -2.0 2.0".
package unnamed;

public class PathSegment {
    String data = "";

    public PathSegment(int flags) {
    }

    PathSegment(char command, float... args) {
        StringBuilder sb = new StringBuilder().append(command);
        for (float arg : args) {
            sb.append(' ').append(arg);
        }
        data = sb.toString();
    }
}
