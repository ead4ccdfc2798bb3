// Stand-in for Compose foundation-layout's WrapContentElement (wrapContentHeight / wrapContentSize).
package unnamed;

import android.view.View;

public final class AlignModifier implements Modifier {
    public final Object align;

    /**
     * Ignores direction, which in Compose picks the wrapped axes.
     */
    public AlignModifier(FillOrientation direction, AlignBlock block, Object align) {
        this.align = align;
    }

    @Override
    public void applyTo(View node) {
        if (align instanceof VerticalAlignment) {
            ViewNodes.setGravity(node, ((VerticalAlignment) align).gravity);
        } else if (align instanceof Alignment) {
            ViewNodes.setGravity(node, ((Alignment) align).gravity);
        }
    }
}
