// Part of the Compose UI stand-in: helpers that map modifier elements onto Android view properties.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class ViewNodes {
    public static int px(View v, float dp) {
        return Float.isNaN(dp) ? 0 : Math.round(dp * v.getResources().getDisplayMetrics().density);
    }

    /** The view's layout params, converted to its parent's type (margin params at least). */
    public static ViewGroup.MarginLayoutParams params(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Object parent = v.getParent();
        if (parent instanceof LinearLayout && !(lp instanceof LinearLayout.LayoutParams)) {
            lp = new LinearLayout.LayoutParams(lp);
        } else if (parent instanceof FrameLayout && !(lp instanceof FrameLayout.LayoutParams)) {
            lp = new FrameLayout.LayoutParams(lp);
        } else if (!(lp instanceof ViewGroup.MarginLayoutParams)) {
            lp = new ViewGroup.MarginLayoutParams(lp);
        }
        v.setLayoutParams(lp);
        return (ViewGroup.MarginLayoutParams) lp;
    }

    /** RowScope/ColumnScope weight: shares the parent's free space along its orientation. */
    public static void setWeight(View v, float weight) {
        ViewGroup.MarginLayoutParams lp = params(v);
        // Unlike Compose, where Modifier.weight always takes effect inside a Row or Column, this
        // stub drops the weight unless the view's parent is already a LinearLayout, for example
        // when the view is not yet attached.
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).weight = weight;
            if (((LinearLayout) v.getParent()).getOrientation() == LinearLayout.HORIZONTAL) {
                lp.width = 0;
            } else {
                lp.height = 0;
            }
        }
    }

    static void setGravity(View v, int gravity) {
        ViewGroup.MarginLayoutParams lp = params(v);
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).gravity = gravity;
        } else if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = gravity;
        }
    }

    static void applyModifier(View v, Modifier modifier) {
        if (modifier != null) {
            modifier.applyTo(v);
            v.setLayoutParams(v.getLayoutParams());
        }
    }
}
