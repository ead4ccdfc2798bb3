/*
 * Puts every pair of the array into the map in array order, so when two pairs share a key the
 * later pair's value is the one kept.
 */
package unnamed;

import java.util.Map;

public final class MapUtils {
    public static void putPairs(Map map, ValuePair[] pairs) {
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }
}
