// Stand-in for Compose UI's DefaultIntrinsicMeasurable: a measurable that answers an intrinsic
// query with a placeable of the asked size.
package unnamed;

public final class IntrinsicRequest implements MeasurableLike, IntrinsicMeasurable {
    public final IntrinsicMeasurable measurable;
    public final IntrinsicMode mode;
    public final IntrinsicSize size;
    public final byte kind;

    public IntrinsicRequest(IntrinsicMeasurable measurable, IntrinsicMode mode, IntrinsicSize size, byte kind) {
        this.measurable = measurable;
        this.mode = mode;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public PlaceableLike measure(long constraints) {
        if (measurable instanceof MeasurableLike) {
            return ((MeasurableLike) measurable).measure(constraints);
        }
        return new PlaceableLike();
    }
}
