// Stand-in for the element TargetHolderCallback collects from leaf nodes.
package unnamed;

public class Element {
}
