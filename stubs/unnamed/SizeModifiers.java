// Stand-in for the Compose foundation-layout heightIn/sizeIn default call: a minimum size in dp.
package unnamed;

import android.view.View;

public final class SizeModifiers {
    public static Modifier fillSize(Modifier modifier, float min, float max, int defaultsMask) {
        return modifier.then(new Modifier() {
            @Override
            public void applyTo(View node) {
                node.setMinimumWidth(ViewNodes.px(node, min));
                node.setMinimumHeight(ViewNodes.px(node, min));
            }
        });
    }
}
