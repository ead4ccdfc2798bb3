// Stand-in for Compose UI's FocusTargetNode.
package unnamed;

public class FocusTargetNode extends ModifierNode {
}
