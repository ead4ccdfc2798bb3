package unnamed;

import kotlin.ResultKt;

public final class tc0 {
    /** throwOnFailure */
    public static void B(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The raw failed result that the library passes to invokeSuspend. */
    public static Object failure(Throwable exception) {
        return new kotlin.Result.Failure(exception);
    }
}
