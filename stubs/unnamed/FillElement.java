// Stand-in for Compose foundation-layout's FillElement (fillMaxWidth / fillMaxSize).
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class FillElement implements Modifier {
    public final FillOrientation direction;

    /**
     * Always full size; Compose's FillElement also takes a fraction of the space.
     */
    public FillElement(FillOrientation direction) {
        this.direction = direction;
    }

    @Override
    public void applyTo(View node) {
        ViewGroup.MarginLayoutParams params = ViewNodes.params(node);
        if (direction != FillOrientation.Vertical) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (direction != FillOrientation.Horizontal) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }
}
