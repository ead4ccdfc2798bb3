// Stand-in for the Compose UI layout Measurable.
package unnamed;

public interface MeasurableLike {
    PlaceableLike measure(long constraints);
}
