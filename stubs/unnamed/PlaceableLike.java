// Stand-in for the Compose UI layout Placeable.
package unnamed;

public class PlaceableLike {
    public int width;
    public int height;

    public Object getParentData() {
        return null;
    }
}
