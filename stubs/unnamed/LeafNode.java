// Stand-in for a traversable node that holds an element (TargetHolderCallback's default kind).
package unnamed;

public class LeafNode extends ModifierNode implements Traversable {
    public Element element;
}
