/*
 * A one-shot coroutine lambda whose only work is to cancel the job it was given, if there is one.
 * create carries the holder and kind into each copy. invoke builds a fresh copy bound to the
 * continuation and runs it at once, so it completes without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Job;

/**
 * The job OfflineRegionDownloader kind 1 starts in place of the previous one: it cancels that
 * previous job.
 */
public final class DownloadTask extends SuspendLambda2 {
    private final Job previous;
    private final JobHolder holder;
    private final byte kind;

    public DownloadTask(Job previous, JobHolder holder, Continuation continuation, byte kind) {
        super(2, continuation);
        this.previous = previous;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((DownloadTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        return new DownloadTask(previous, holder, continuation, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (previous != null) {
            // A null previous job leaves nothing to cancel.
            previous.cancel(null);
        }
        return Unit.INSTANCE;
    }
}
