// Stand-in for Compose UI's Placeable.PlacementScope (obfuscated s41).
package unnamed;

public class s41 {
    /** place(placeable, x, y); placement is the platform's layout here. */
    public static void h(s41 scope, PlaceableLike placeable, int x, int y) {
    }
}
