// Stand-in for androidx.collection's ScatterMap lookup used by the lazy-list item animator.
package unnamed;

import java.util.HashMap;

public final class KeyValueMap {
    public final HashMap map = new HashMap();

    public Object get(Object key) {
        return map.get(key);
    }
}
