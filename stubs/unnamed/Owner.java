// Stand-in for Compose UI's Owner.
package unnamed;

public interface Owner {
    FocusOwner getFocusOwner();
}
