// Stand-in for Compose UI's FocusTargetNode (obfuscated q40).
package unnamed;

public class q40 extends ModifierNode {
}
