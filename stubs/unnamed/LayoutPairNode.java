// Stand-in for the node half of LayoutPair.
package unnamed;

public class LayoutPairNode {
}
