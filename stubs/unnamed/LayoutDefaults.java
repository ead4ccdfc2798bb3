// Stand-in for activity-compose's default content layout params (setContent's ComposeView): the
// host view fills the window, as the view-based stand-in lays its children out in it.
package unnamed;

import android.view.ViewGroup;

public final class LayoutDefaults {
    /**
     * MATCH_PARENT both ways, where activity-compose's default uses WRAP_CONTENT.
     */
    public static final ViewGroup.LayoutParams layoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    private LayoutDefaults() {
    }
}
