// Stand-in for the Compose foundation Arrangement.Horizontal: here only the space between children.
package unnamed;

public interface HorizontalArrangement {
    default float spacing() {
        return 0f;
    }
}
