// Stand-in for the node TargetHolderCallback kind 1 inspects (its state, e.g. "waiting").
package unnamed;

public class Node {
    public Object state;

    public Object getState() {
        return state;
    }
}
