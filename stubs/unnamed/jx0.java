// Stand-in for Compose UI's NodeCoordinator (obfuscated jx0): S0() is its lookahead delegate.
package unnamed;

public class jx0 {
    public rp0 lookaheadDelegate;

    public rp0 S0() {
        return lookaheadDelegate;
    }
}
