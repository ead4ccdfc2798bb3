// Stand-in for Compose UI's LayoutNodeSubcompositionsState.
package unnamed;

public class SubcomposeLayoutHost {
}
