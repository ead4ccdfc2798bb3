// Stand-in for the Compose Alignment.Vertical values that LayoutModifiers' wrapContentHeight uses.
package unnamed;

public final class HAlign extends VerticalAlignment {
    public HAlign(int gravity) {
        super(gravity);
    }
}
