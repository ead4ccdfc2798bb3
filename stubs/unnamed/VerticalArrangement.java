// Stand-in for the Compose foundation Arrangement.Vertical: here only the space between children.
package unnamed;

public interface VerticalArrangement {
    default float spacing() {
        return 0f;
    }
}
