package unnamed

import kotlin.coroutines.Continuation

/**
 * SuspendLambda2 under its short names: g is invoke, o is create, q is invokeSuspend. Kotlin sees the
 * library's invokeSuspend with a Result parameter, so it is implemented here and hands q the raw
 * result (a value or a kotlin.Result.Failure), as the library passes it.
 */
abstract class xn1(arity: Int, completion: Continuation<*>?) : SuspendLambda2(arity, completion) {
    abstract fun g(p1: Any?, p2: Any?): Any?
    abstract fun o(completion: Continuation<*>, value: Any?): Continuation<Unit>
    abstract fun q(result: Any?): Any?

    final override fun invoke(p1: Any?, p2: Any?): Any? = g(p1, p2)

    final override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> = o(completion, value)

    final override fun invokeSuspend(result: Result<Any?>): Any? {
        val failure = result.exceptionOrNull()
        return q(if (failure != null) LibraryCalls.failure(failure) else result.getOrNull())
    }
}
