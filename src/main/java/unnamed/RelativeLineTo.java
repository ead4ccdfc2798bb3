/*
 * Holds an immutable path segment given as an offset dx, dy, with value equality over both floats.
 */
package unnamed;

public final class RelativeLineTo extends PathSegment {

    public final float dx;
    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeLineTo)) {
            return false;
        }
        RelativeLineTo relativeLineTo = (RelativeLineTo) obj;
        // Float.compare counts NaN as equal to NaN and tells 0.0f from -0.0f, which plain == does
        // not.
        return Float.compare(dx, relativeLineTo.dx) == 0 && Float.compare(dy, relativeLineTo.dy) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines as hash(dx) * 31 + hash(dy), so equal segments always give equal hashes.
        return Float.hashCode(dy) + Float.hashCode(dx) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeLineTo(dx=");
        sb.append(dx);
        sb.append(", dy=");
        sb.append(dy);
        sb.append(')');
        return sb.toString();
    }
}
