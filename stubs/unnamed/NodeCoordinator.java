// Stand-in for Compose UI's NodeCoordinator: getLookaheadDelegate() is its lookahead delegate.
package unnamed;

public class NodeCoordinator {
    public LookaheadDelegate lookaheadDelegate;

    public LookaheadDelegate getLookaheadDelegate() {
        return lookaheadDelegate;
    }
}
