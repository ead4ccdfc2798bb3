// Stand-in for Compose UI's DefaultIntrinsicMeasurable: a measurable that answers an intrinsic
// query with a placeable of the asked size.
package unnamed;

public final class IntrinsicRequest implements MeasurableLike, IntrinsicMeasurable {
    public final IntrinsicMeasurable measurable;

    public IntrinsicRequest(IntrinsicMeasurable measurable, IntrinsicMode mode, IntrinsicSize size, byte kind) {
        this.measurable = measurable;
    }

    @Override
    public PlaceableLike measure(long constraints) {
        // Measures directly; Compose sizes the placeable by the intrinsic query instead.
        if (measurable instanceof MeasurableLike) {
            return ((MeasurableLike) measurable).measure(constraints);
        }
        return new PlaceableLike();
    }
}
