/*
 * Turns the Result-typed invokeSuspend into a call on a raw value, so subclasses implement only
 * invokeSuspendRaw.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * SuspendLambda2 for Kotlin subclasses. Kotlin sees the library's invokeSuspend with a Result
 * parameter, so it is implemented here and hands invokeSuspendRaw the raw result (a value or a
 * kotlin.Result.Failure), as the library passes it.
 */
abstract class RawResultSuspendLambda(arity: Int, completion: Continuation<*>?) : SuspendLambda2(arity, completion) {
    abstract fun invokeSuspendRaw(result: Any?): Any?

    final override fun invokeSuspend(result: Result<Any?>): Any? {
        val failure = result.exceptionOrNull()
        // A failure becomes LibraryCalls.failure of its exception, and a success passes its value
        // on, including null.
        return invokeSuspendRaw(if (failure != null) LibraryCalls.failure(failure) else result.getOrNull())
    }
}
