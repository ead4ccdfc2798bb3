// Stand-in for the element type SemanticsMerger's fold kinds look at.
package unnamed;

public class Weight {
}
