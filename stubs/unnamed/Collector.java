// Stand-in for the accumulator of SemanticsMerger's fold kinds (key, values, markers, count).
package unnamed;

public final class Collector {
    public Key key;
    public Object[] values;
    public WeightMarker[] markers;
    public int count;
}
