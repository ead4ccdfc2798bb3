package unnamed;

import kotlin.jvm.internal.markers.KMutableMap;

/** kotlin's marker of a mutable map entry. */
public interface MutableEntry extends KMutableMap.Entry {
}
