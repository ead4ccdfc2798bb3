// Stand-in for Compose foundation's lazy-layout semantics scrollToIndex suspend lambda: the
// stand-in's lists are plain views with no scroll state to move, so it does nothing.
package unnamed;

import kotlin.coroutines.Continuation;

public final class ScrollToIndexBlock extends NoWorkTask {
    public ScrollToIndexBlock(ListController owner, int index, Continuation completion) {
        super(completion);
    }
}
