// Stand-in for Compose foundation-layout's PaddingElement (5 values) and SizeElement (2 values).
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class PaddingElement implements Modifier {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    /** true for the two-value size element */
    public final boolean size;

    public PaddingElement(float width, float height) {
        this.start = width;
        this.top = height;
        this.end = width;
        this.bottom = height;
        this.size = true;
    }

    /**
     * rtlAware is ignored: start and end always follow the layout direction, whereas in Compose
     * false makes them absolute left and right.
     */
    public PaddingElement(float start, float top, float end, float bottom, boolean rtlAware) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.size = false;
    }

    @Override
    public void applyTo(View node) {
        if (size) {
            ViewGroup.MarginLayoutParams params = ViewNodes.params(node);
            params.width = ViewNodes.px(node, start);
            params.height = ViewNodes.px(node, top);
        } else {
            node.setPaddingRelative(ViewNodes.px(node, start), ViewNodes.px(node, top),
                    ViewNodes.px(node, end), ViewNodes.px(node, bottom));
        }
    }
}
