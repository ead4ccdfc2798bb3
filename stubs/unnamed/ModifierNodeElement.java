// Stand-in for the Compose UI ModifierNodeElement: an element that creates and updates a node.
package unnamed;

public abstract class ModifierNodeElement implements Modifier {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
