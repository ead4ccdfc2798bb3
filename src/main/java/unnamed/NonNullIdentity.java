/*
 * Continuation step that rethrows a failed result and otherwise returns the result unchanged.
 */
package unnamed;


import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
public final class NonNullIdentity extends BaseContinuation {
    @Override
    public final Object apply(Object $result) {
        ResultKt.throwOnFailure($result);
        return $result;
    }

    public NonNullIdentity(Continuation completion) {super(completion);}
}
