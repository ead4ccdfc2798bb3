// Stand-in for Compose UI's FocusOwner: getActiveFocusTargetNode() = the active focus target.
package unnamed;

public interface FocusOwner {
    FocusTargetNode getActiveFocusTargetNode();
}
