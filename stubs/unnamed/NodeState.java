// Stand-in for Compose semantics' SemanticsConfiguration (property values by key).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NodeState {
    public final Map values = new LinkedHashMap();
}
