// Stand-in for Compose foundation's ContentInViewNode.Request (its continuation).
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public final class RequestEntry {
    public CancellableContinuation request;
}
