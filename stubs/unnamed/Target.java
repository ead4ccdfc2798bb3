// Stand-in for the traversal target TargetHolderCallback kind 0 stores.
package unnamed;

public class Target {
}
