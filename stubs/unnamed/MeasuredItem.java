// Stand-in for Compose foundation's LazyListMeasuredItem (and, for MapMath, a measurable whose
// parent data is read).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MeasuredItem {
    public int size;
    public boolean nonScrollable;
    public int offset;
    public int[] placeableOffsets = new int[0];
    public List placeables = new ArrayList();
    public ItemAnimationState animator;
    public Object key;
    public Object parentData;

    public int mainAxisSize() {
        return size;
    }

    public Object getParentData() {
        return parentData;
    }
}
