/*
 * Coroutine body that sends a DELETE to /position on the IO dispatcher and always finishes with
 * Unit. The label field makes the request run only once: a resume after suspension, or any later
 * call, returns Unit straight away.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Kind 2: ends the live sharing at the end of a day (DELETE /position) through the API request, off
 * the main thread. The reply and any failure are ignored.
 */
public final class LiveShareEnd extends SuspendLambda2 {
    public final byte kind;
    public int label;

    public LiveShareEnd(int arity, Continuation continuation, byte kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LiveShareEnd) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Every launch gets a fresh instance with label 0 and the same kind.
        return new LiveShareEnd(2, continuation, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A resume arrives with label 1 and returns here, so the reply is never read.
        if (label != 0) return Unit.INSTANCE;
        label = 1;
        try {
            Object reply = BuildersKt.withContext(Dispatchers.getIO(),
                    new MapUpdateTask("/position", "DELETE", null, null, (byte) 0), this);
            // On suspension the marker goes back to the caller; the resumed call then stops at the
            // label check.
            if (reply == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return reply;
        } catch (Exception e) {
            // no network: the sharing ends without telling the server
        }
        return Unit.INSTANCE;
    }
}
