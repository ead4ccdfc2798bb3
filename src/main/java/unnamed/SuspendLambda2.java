/*
 * Subclasses implement only the create that takes the completion first. The final override routes
 * the library's argument order to it, so both entry points build the same continuation. Arity and
 * completion go straight to SuspendLambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A two-argument suspend lambda whose create takes the completion first; the library's
 * create(value, completion) hands on to it.
 */
public abstract class SuspendLambda2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public SuspendLambda2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation<Unit> create(Continuation<?> completion, Object value);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return create(completion, value);
    }
}
