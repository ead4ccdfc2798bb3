// Stand-in for Compose graphics' SolidColor brush.
package unnamed;

public final class SolidFill extends Brush {
    public final long value;

    public SolidFill(long value) {
        this.value = value;
    }
}
