// Stand-in (dead-code shell) for a kotlinx/kotlin internal; see the class comment.
package unnamed;

/**
 * Shell of the kotlinx ScopeCoroutine members that DeclaredMathUtils.callSuspend (a copy of kotlinx
 * startUndispatchedOrReturn with no caller) reads.
 */
public class ContinuationImpl {
    public void completeExceptionally(Object state) {
    }

    public Object makeCompletingOnce(Object proposedUpdate) {
        return proposedUpdate;
    }

    public void afterCompletionUndispatched() {
    }
}
