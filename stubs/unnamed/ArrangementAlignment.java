// Stand-in for the alignment lambda of the Compose foundation Arrangement.spacedBy.
package unnamed;

public final class ArrangementAlignment {
    public ArrangementAlignment(byte kind) {
    }
}
