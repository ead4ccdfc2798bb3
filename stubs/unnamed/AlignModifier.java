// Stand-in for Compose foundation-layout's WrapContentElement (wrapContentHeight / wrapContentSize).
package unnamed;

import android.view.View;

public final class AlignModifier implements Modifier {
    public final FillOrientation direction;
    public final AlignBlock block;
    public final Object align;

    public AlignModifier(FillOrientation direction, AlignBlock block, Object align) {
        this.direction = direction;
        this.block = block;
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
