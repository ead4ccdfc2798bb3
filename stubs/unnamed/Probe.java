// Stand-in for a traversable node with an enabled flag (TargetHolderCallback kind 2).
package unnamed;

public class Probe extends ModifierNode implements Traversable {
    public boolean enabled;
}
