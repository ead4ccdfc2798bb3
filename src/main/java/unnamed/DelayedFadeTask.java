/*
 * Wraps the fade function from DelayedFadeTaskKt as a coroutine lambda that the effect can launch.
 * create copies the captured values into a new instance bound to the given continuation and keeps
 * the scope. invoke runs that instance at once. invokeSuspend starts the fade on the first call
 * and returns the suspended marker if the fade waits; it finishes on the resume that follows.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Snowfall's LaunchedEffect body as a suspend lambda: runs the fade of DelayedFadeTask.kt (animate
 * the progress to 1 unless animations are off, then call onDone).
 */
public final class DelayedFadeTask extends SuspendLambda2 {
    public final boolean animationsOff;
    public final MutableState progress;
    public final Function0 onDone;
    public Object scope;
    public int label;

    public DelayedFadeTask(boolean animationsOff, MutableState progress, Function0 onDone, Continuation completion) {
        super(2, completion);
        this.animationsOff = animationsOff;
        this.progress = progress;
        this.onDone = onDone;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        DelayedFadeTask task = new DelayedFadeTask(animationsOff, progress, onDone, completion);
        task.scope = value;
        return task;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((DelayedFadeTask) create((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A resume that carries a failure rethrows it here instead of finishing normally.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // progress is cast to FadeAnimator, so the state passed in must be one, or a
            // ClassCastException follows.
            Function2 fade = DelayedFadeTaskKt.DelayedFadeTask(animationsOff, (FadeAnimator) progress, onDone);
            Object r = fade.invoke(scope, this);
            if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return r;
            }
        }
        return Unit.INSTANCE;
    }
}
