// Stand-in for the Compose UI LayoutNode: a LinearLayout that the measure policy set on it turns into
// a row or a column.
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

public class NodeLayout extends LinearLayout {
    public NodeLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    void setSpacing(float dp) {
        if (dp <= 0) {
            setShowDividers(SHOW_DIVIDER_NONE);
            return;
        }
        GradientDrawable gap = new GradientDrawable();
        int px = ViewNodes.px(this, dp);
        gap.setSize(px, px);
        setDividerDrawable(gap);
        setShowDividers(SHOW_DIVIDER_MIDDLE);
    }
}
