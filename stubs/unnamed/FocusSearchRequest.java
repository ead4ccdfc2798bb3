// Stand-in for the focus request passed to Compose UI's two-dimensional focus search.
package unnamed;

public class FocusSearchRequest {
}
