package unnamed

import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

// Short library names used by the Kotlin files of this package.

typealias tq<T> = Continuation<T>
typealias qw1 = Unit
val Unit.a: Unit get() = Unit
typealias qr = CoroutineContext
typealias `as` = CoroutineScope
fun CoroutineScope.f(): CoroutineContext = coroutineContext
typealias pg0 = Job
typealias n60 = Function2<Any?, Any?, Any?>
typealias y50 = Function0<Any?>
fun y50.a(): Any? = invoke()
typealias FadeCallback = Function0<Any?>
fun FadeCallback.onComplete(): Any? = invoke()
typealias j60 = Function1<Any?, Any?>
fun j60.j(value: Any?): Any? = invoke(value)
typealias xm0 = Lifecycle
typealias nm0 = Lifecycle.State
val Lifecycle.h: Lifecycle.State get() = currentState
typealias d30 = Flow<Any?>

/**
 * SuspendLambda2 under its short names: g is invoke, o is create, q is invokeSuspend. Kotlin sees the
 * library's invokeSuspend with a Result parameter, so it is implemented here and hands q the raw
 * result (a value or a kotlin.Result.Failure), as the library passes it.
 */
abstract class xn1(arity: Int, completion: Continuation<*>?) : SuspendLambda2(arity, completion) {
    abstract fun g(p1: Any?, p2: Any?): Any?
    abstract fun o(completion: tq<*>, value: Any?): tq<qw1>
    abstract fun q(result: Any?): Any?

    final override fun invoke(p1: Any?, p2: Any?): Any? = g(p1, p2)

    final override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> = o(completion, value)

    final override fun invokeSuspend(result: Result<Any?>): Any? {
        val failure = result.exceptionOrNull()
        return q(if (failure != null) tc0.failure(failure) else result.getOrNull())
    }
}

object bs {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** The exception of a Nothing-typed call that returned. */
fun xh(kind: Int): Throwable = ec.nothing()
