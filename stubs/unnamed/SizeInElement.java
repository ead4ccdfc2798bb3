// Stand-in for Compose foundation-layout's SizeInElement (minimum width and height in dp).
package unnamed;

import android.view.View;

public final class SizeInElement implements Modifier {
    public final float minWidth;
    public final float minHeight;

    public SizeInElement(float minWidth, float minHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    @Override
    public void applyTo(View node) {
        node.setMinimumWidth(ViewNodes.px(node, minWidth));
        node.setMinimumHeight(ViewNodes.px(node, minHeight));
    }
}
