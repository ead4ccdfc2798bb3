// Stand-in for the Compose merged object that DefaultSpacing.Default holds (kind chosen by the byte).
package unnamed;

public final class Spacing {
    public Spacing(byte kind) {
    }
}
