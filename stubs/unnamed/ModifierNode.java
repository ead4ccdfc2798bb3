// Stand-in for the Compose UI Modifier.Node (the fields the project's node code reads).
package unnamed;

public class ModifierNode {
    public ModifierNode node = this;
    public ModifierNode child;
    public int aggregateMask;
    public int kindMask;
    public boolean isActive;
}
