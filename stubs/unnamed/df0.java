// Stand-in for the measure half of LayoutPair (obfuscated df0).
package unnamed;

public class df0 {
}
