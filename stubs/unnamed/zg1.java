// Stand-in for the node half of LayoutPair (obfuscated zg1).
package unnamed;

public class zg1 {
}
