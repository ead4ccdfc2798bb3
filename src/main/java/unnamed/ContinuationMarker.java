/*
 * Provides two constant continuations told apart by kind. Kind 0 (unresumed) refuses to be used:
 * reading its context or resuming it throws IllegalStateException, and its text is the same
 * message. Any other kind, such as returned, has the empty context and ignores results.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
public final class ContinuationMarker implements Continuation {
    public final byte kind;

    public static final ContinuationMarker unresumed = new ContinuationMarker((byte) 0);
    public static final ContinuationMarker returned = new ContinuationMarker((byte) 1);

    public ContinuationMarker(byte kind) {
        this.kind = kind;
    }

    @Override
    public final CoroutineContext getContext() {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return EmptyCoroutineContext.INSTANCE;
        }
    }

    @Override
    public final void resumeWith(Object result) {
        // Only kind 0 throws. Other kinds fall through and drop the result.
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}
