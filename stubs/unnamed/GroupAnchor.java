// Stand-in for Compose runtime's slot-table Anchor (group location).
package unnamed;

public final class GroupAnchor {
    public int location;
}
