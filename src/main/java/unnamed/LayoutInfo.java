/*
 * Read-only view of a laid-out element: its coordinates, its packed size and its layout direction.
 */
package unnamed;

public interface LayoutInfo {
    Coordinates getCoordinates();

    long getSize();

    LayoutDirection getLayoutDirection();
}
