// Stand-in for Compose UI's LayoutModifierNodeCoordinator (obfuscated cj0): the layout modifier
// node (f0) and the coordinator it wraps (z).
package unnamed;

public class cj0 extends jx0 {
    public IntrinsicMeasurer f0;
    public jx0 z;
}
