/*
 * Static pass-throughs to Kotlin runtime and coroutine functions. They let Java code call suspend
 * functions with its own continuation and build the raw values that a state machine handles.
 */
package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The library calls that Kotlin source cannot write itself: suspend functions called with the
 * caller's own continuation, and the raw results that invokeSuspend is given.
 */
public final class LibraryCalls {
    /** withContext(context, block) */
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        // Returns either the block's result or the suspension marker; when the caller gets the
        // marker, it must return it unchanged.
        return BuildersKt.withContext(context, block, continuation);
    }

    /** coroutineScope(block) */
    public static Object coroutineScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** throwOnFailure */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The raw failed result that the library passes to invokeSuspend. */
    public static Object failure(Throwable exception) {
        // Wraps the exception in Result.Failure, the value that throwOnFailure rethrows.
        return new kotlin.Result.Failure(exception);
    }

    /** The exception of a Nothing-typed call that returned. */
    public static RuntimeException nothingValue() {
        // The exception is returned rather than thrown, so the caller writes the throw itself.
        return new KotlinNothingValueException();
    }
}
