// Stand-in for the Compose foundation Arrangement.spacedBy(dp) (SpacedAligned).
package unnamed;

public final class SpacedArrangement implements HorizontalArrangement, VerticalArrangement {
    public final float space;

    public SpacedArrangement(float space, ArrangementAlignment alignment) {
        // alignment is ignored, unlike Compose's spacedBy.
        this.space = space;
    }

    @Override
    public float spacing() {
        return space;
    }
}
