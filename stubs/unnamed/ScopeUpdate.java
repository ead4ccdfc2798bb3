// Stand-in for the Compose runtime ScopeUpdateScope: holds the restart lambda of a restart group.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScopeUpdate {
    public Function2 block;
}
