// Stand-in for the measure half of LayoutPair.
package unnamed;

public class LayoutPairMeasure {
}
