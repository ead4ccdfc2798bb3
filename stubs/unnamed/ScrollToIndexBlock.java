// Stand-in for Compose foundation's lazy-layout semantics scrollToIndex suspend lambda.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ScrollToIndexBlock extends SuspendLambda2 {
    public final ListController owner;
    public final int index;

    public ScrollToIndexBlock(ListController owner, int index, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.index = index;
    }

    @Override
    public Continuation<Unit> create(Continuation<?> completion, Object value) {
        return (Continuation) new ScrollToIndexBlock(owner, index, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation block = create(scope, (Continuation) completion);
        return ((ScrollToIndexBlock) block).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The stand-in's lists are plain views with no scroll state to move.
        return Unit.INSTANCE;
    }
}
