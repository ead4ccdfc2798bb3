// Stand-in for Compose runtime's StateObject as a dependency key of a derived state.
package unnamed;

public interface SnapshotStateObject {
}
