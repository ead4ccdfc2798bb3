// Stand-in for the Compose runtime interface of a composer context element (entries, isComposing).
package unnamed;

import java.util.List;

public interface ComposerSnapshot {
    List entriesFor(Integer index);

    boolean isComposing();
}
