// Stand-in for the Modifier.Node that DefaultLeafNode creates.
package unnamed;

public final class DefaultNode extends ModifierNode {
}
