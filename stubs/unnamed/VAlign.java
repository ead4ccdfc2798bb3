// Stand-in for the Compose 2-D Alignment values that LayoutModifiers' wrapContentSize uses.
package unnamed;

public final class VAlign extends Alignment {
    public VAlign(int gravity) {
        super(gravity);
    }
}
