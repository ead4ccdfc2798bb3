// Stand-ins for the Compose internals that SuspendTaskRunner.kt names by their R8 names (text input session, snapshotFlow, bring-into-view, Recomposer, lifecycle collection, wheel scrolling).
package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

/** A suspend block that does nothing (the body of a dead Compose-internal coroutine). */
private val NO_WORK: Function2<Any?, Any?, Any?> = { _, _ -> Unit }

// Case 1: platform text input session (PlatformTextInputModifierNode / TextInputSession).

/** Holder of the running input session. */
class k7 {
    @JvmField
    var c: Any? = null
}

/** Platform text input session host: its view, and the call that runs a session until cancelled. */
class d8(@JvmField val e: View) {
    fun a(session: Any?, completion: Continuation<*>): Any? = COROUTINE_SUSPENDED
}

/** Text input request. */
class am0

object dm0 {
    @JvmField
    val a: Any = Any()
}

/** InputMethodManager wrapper of a view. */
class de0(view: View)

class j7(a: am0?)

/** The input session built for a view. */
class gm0(view: View, request: j7, inputMethod: de0)

/** Whether the cursor-anchor monitoring coroutine is started. */
object bn1 {
    @JvmField
    var a: Boolean = false
}

fun i7(holder: k7?, inputMethod: de0, completion: Continuation<*>?, kind: Int): Function2<Any?, Any?, Any?> = NO_WORK

// Case 2: snapshotFlow collection of a legacy text field state.

/** Legacy text field state; a = its text delegate (style c, density d, font resolver e). */
class fm0 {
    @JvmField
    val a: Delegate = Delegate()

    class Delegate {
        @JvmField
        var c: Any? = null
        @JvmField
        var d: Any? = null
        @JvmField
        var e: Any? = null
    }
}

class bs1
class mr1
class lc0

/** The snapshotFlow block: reads the state. */
fun k3(source: MutableState<Any?>, kind: Int): Function0<Any?> = { source.value }

fun ek1(block: Function0<Any?>, completion: Continuation<*>?): Flow<Any?> = flow { emit(block.invoke()) }

fun r1(source: Flow<Any?>, kind: Int): Flow<Any?> = source

/** Flow.collect called with an explicit continuation. */
@Suppress("UNCHECKED_CAST")
fun Flow<Any?>.b(collector: Any?, completion: Continuation<*>): Any? =
    suspend { collect(collector as FlowCollector<Any?>) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

fun mj(state: fm0, first: bs1?, second: mr1?, third: lc0?, kind: Int): FlowCollector<Any?> = FlowCollector { }

object jf {
    fun C(state: fm0) {
    }
}

// Case 3: bring the cursor rectangle into view.

/** TextFieldValue: b = packed selection. */
class wr1(@JvmField val b: Long)

/** TextLayoutResultProxy: a = the layout result (a.a.f = its text, b(offset) = a character's bounds). */
class ks1(@JvmField val a: Result) {
    class Result(@JvmField val a: Input) {
        fun b(offset: Int): v91 = v91(0.0f, 0.0f, 0.0f, 0.0f)
    }

    class Input(@JvmField val a: Text)

    class Text(@JvmField val f: String)
}

/** OffsetMapping: i = originalToTransformed. */
interface py0 {
    fun i(offset: Int): Int
}

/** TextRange.max of a packed range. */
object qs1 {
    fun e(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())
}

class xs1
class cv
class y40

/** Default height measurement of an empty text field. */
object jq1 {
    fun a(style: xs1, density: cv, resolver: y40): Long = 0L
}

/** BringIntoViewRequester.bringIntoView(rect). */
fun dg.a(rect: v91, completion: Continuation<*>): Any? = Unit

// Case 5: collection bound to a lifecycle (repeatOnLifecycle inside produceState).

class s71

fun cj(context: CoroutineContext, source: Flow<Any?>, scope: s71, completion: Continuation<*>?): Function2<Any?, Any?, Any?> = NO_WORK

fun v3(lifecycle: Lifecycle, state: Lifecycle.State, block: Function2<Any?, Any?, Any?>, completion: Continuation<*>?, kind: Int): Function2<Any?, Any?, Any?> = NO_WORK

// Case 6: Recomposer.runRecomposeAndApplyChanges start and end.

/** Recomposer.State. */
enum class l91 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

/** Recomposer: c lock, e close cause, u state, d running job, y its info entry; D() known compositions. */
class p91 {
    @JvmField
    val c: Any = Any()
    @JvmField
    var e: Throwable? = null
    @JvmField
    val u: MutableStateFlow<Any?> = MutableStateFlow(l91.Idle)
    @JvmField
    var d: Job? = null
    @JvmField
    val y: Any = Any()

    fun y(): Any? = null

    fun D(): List<Any?> = emptyList()

    companion object {
        /** The set of running recomposers. */
        @JvmField
        val z: MutableStateFlow<Any?> = MutableStateFlow(k41(null, null, k41.Links()))

        /** Recomposer.removeRunning: the stand-in keeps no running-recomposer registry. */
        @JvmStatic
        fun removeRunning(recomposerInfo: Any?) {
        }
    }
}

object ho {
    fun a(message: String) {
        throw IllegalStateException(message)
    }
}

/** The apply observer of a recomposer. */
fun s(recomposer: p91, kind: Int): Any = Any()

/** Global snapshot apply-observer registry. */
object vj1 {
    @JvmField
    val a: Any = Any()
    @JvmField
    val c: Any = Any()
    @JvmField
    var h: List<Any?> = emptyList()

    fun b(lock: Any?) {
    }
}

/** Handle of a registered observer; a() unregisters it. */
class k2(@JvmField val observer: Any?) {
    fun a() {
        synchronized(vj1.c) {
            vj1.h = vj1.h - observer
        }
    }
}

/** Persistent ordered set: e first, f last, g links (element -> zn0(previous, next)). */
class k41(@JvmField val e: Any?, @JvmField val f: Any?, @JvmField val g: Links) {
    fun isEmpty(): Boolean = g.isEmpty()

    class Links : HashMap<Any?, Any?>() {
        fun a(key: Any?, value: Any?): Links {
            val copy = Links()
            copy.putAll(this)
            copy[key] = value
            return copy
        }
    }
}

/** Link of a persistent ordered set: a previous, b next. */
class zn0(@JvmField val a: Any?, b: Any?)

/** Composition: j.g its scopes; s(scope, instance) invalidates a scope. */
class oo {
    @JvmField
    val j: Scopes = Scopes()

    fun s(scope: i91, instance: Any?): Any? = null

    class Scopes {
        @JvmField
        val g: MutableList<Any?> = ArrayList()
    }
}

/** RecomposeScope: a = its composition. */
class i91 {
    @JvmField
    var a: oo? = null
}

class o91
class w9

fun k(first: o91, second: w9, completion: Continuation<*>?, kind: Int): Function2<Any?, Any?, Any?> = NO_WORK

// Case 7: a pointer-input style coroutine.

class m61
class yq1
class n3
class i71

fun xx(scope: CoroutineScope, first: yq1, second: n3, third: i71, completion: Continuation<*>?): Function2<Any?, Any?, Any?> = NO_WORK

object ov1 {
    fun h(target: m61, block: Function2<Any?, Any?, Any?>, completion: Continuation<*>): Any? = Unit
}

// Case 8: the mouse-wheel scroll dispatch loop (the obfuscated twin of MapBoundsTracker).

/** Orientation notes of a scroll: f = the delta on the axis, j = back to an offset. */
class tf1 {
    fun f(delta: Long): Long = delta

    fun j(delta: Long): Long = delta
}

/** Holder of the current wheel event. */
class ca1 {
    @JvmField
    var f: Any? = null
}

/** MouseWheelScrollDelta: a packed delta, b time, c stop flag; a(other) merges. */
class hu1(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Boolean) {
    fun a(other: hu1): hu1 = hu1(OffsetMath.plus(a, other.a), other.b, other.c)
}

/** The scroll scope: a(delta, source) scrolls and returns what was consumed. */
class rf1 {
    fun a(delta: Long, source: Int): Long = delta
}

/** MouseWheelScrollingLogic: a the scrolling logic, e the velocity trackers (f, g), f the event channel. */
class ju1 {
    @JvmField
    val a: Scrolling = Scrolling()
    @JvmField
    val e: Trackers = Trackers()
    @JvmField
    val f: Any? = null

    class Scrolling {
        fun e(delta: Long): Long = delta

        fun i(delta: Long): Long = delta

        fun f(consumed: Long): Long = consumed

        fun h(consumed: Long) {
        }
    }

    class Trackers {
        @JvmField
        val f: Any? = AxisTracker()
        @JvmField
        val g: Any? = AxisTracker()
    }

    companion object {
        /** The next queued event, if any. */
        fun e(events: Any?): hu1? = null
    }
}

fun i(events: Any?, completion: Continuation<*>?, kind: Int): Function2<Any?, Any?, Any?> = NO_WORK

/** The end-of-chain marker of a persistent linked set (member S of the merged holder d3). */
object d3 {
    @JvmField
    val S: Any = Any()
}
