// Stand-in for Compose UI's Placeable.PlacementScope.
package unnamed;

public class PlacementScope {
    /** Placement is the platform's layout here. */
    public static void place(PlacementScope scope, PlaceableLike placeable, int x, int y) {
    }
}
