// Stand-in for the marker subtype of Weight that SemanticsMerger's fold kinds collect.
package unnamed;

public class WeightMarker extends Weight {
}
