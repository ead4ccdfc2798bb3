// Stand-in for the Compose merged object that DefaultSpacing.Default holds (kind chosen by the byte).
package unnamed;

public final class Spacing {
    public final byte kind;

    public Spacing(byte kind) {
        this.kind = kind;
    }
}
