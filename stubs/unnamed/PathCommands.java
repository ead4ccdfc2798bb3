// Stand-in for the Compose UI vector PathBuilder: records each command, in order, in its nodes list.
package unnamed;

import java.util.ArrayList;

public final class PathCommands {
    public final ArrayList nodes = new ArrayList();

    public PathCommands(byte kind) {
    }

    /**
     * Each command returns nothing here, whereas Compose's PathBuilder returns itself so calls can
     * be chained.
     */
    public void moveTo(float x, float y) {
        nodes.add(new PathSegment('M', x, y));
    }

    public void lineTo(float x, float y) {
        nodes.add(new PathSegment('L', x, y));
    }

    public void lineToRelative(float dx, float dy) {
        nodes.add(new PathSegment('l', dx, dy));
    }

    public void horizontalLineToRelative(float dx) {
        nodes.add(new PathSegment('h', dx));
    }

    public void verticalLineToRelative(float dy) {
        nodes.add(new PathSegment('v', dy));
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        nodes.add(new PathSegment('C', x1, y1, x2, y2, x3, y3));
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new PathSegment('c', dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public void reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        nodes.add(new PathSegment('S', x1, y1, x2, y2));
    }

    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        nodes.add(new PathSegment('s', dx1, dy1, dx2, dy2));
    }

    public void close() {
        nodes.add(new PathSegment('Z'));
    }
}
