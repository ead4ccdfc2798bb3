// Stand-in for the accumulator of SemanticsMerger's fold kinds (key, values, markers, count).
package unnamed;

public final class Collector {
    public Key key;
    public Object[] values;
    public WeightMarker[] markers;
    public int count;

    public Collector(Key key, int capacity) {
        this.key = key;
        this.values = new Object[capacity];
        this.markers = new WeightMarker[capacity];
    }
}
