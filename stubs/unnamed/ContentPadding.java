// Stand-in for the Compose foundation LayoutWeightElement (RowScope/ColumnScope.weight).
package unnamed;

import android.view.View;

public final class ContentPadding implements Modifier {
    public final float weight;

    /**
     * Ignores fill; in Compose, fill=false lets the child be smaller than its weighted space.
     */
    public ContentPadding(float weight, boolean fill) {
        this.weight = weight;
    }

    @Override
    public void applyTo(View node) {
        ViewNodes.setWeight(node, weight);
    }
}
