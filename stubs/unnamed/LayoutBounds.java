// Stand-in for the nullable fifth value of SizeModifierElement, handed to its node.
package unnamed;

public class LayoutBounds {
}
