// Stand-in for the Compose foundation BoxScope: the receiver of Box content.
package unnamed;

public final class BoxScope {
    public final Alignment alignment;

    public BoxScope(Alignment alignment) {
        this.alignment = alignment;
    }
}
