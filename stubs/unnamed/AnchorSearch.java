// Stand-in for Compose runtime's slot-table anchor search (first anchor at or after a group index).
package unnamed;

import java.util.ArrayList;

public final class AnchorSearch {
    public static int locate(ArrayList anchors, int index, int effectiveSize) {
        int position = 0;
        while (position < anchors.size() && ((GroupAnchor) anchors.get(position)).location < index) {
            position++;
        }
        return position;
    }
}
