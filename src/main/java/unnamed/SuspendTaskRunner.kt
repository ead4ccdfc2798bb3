package unnamed

import android.content.Context
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Coroutine body shared by several suspend blocks; [caseIndex] selects which one runs.
 */
class SuspendTaskRunner : RawResultSuspendLambda {
    /**
     * Each invocation builds a fresh copy through create() with the receiver cast to the type its
     * case expects, then runs invokeSuspendRaw() once. A receiver of the wrong type throws
     * ClassCastException before any work starts.
     */
    override fun invoke(
        receiver: Any?,
        completion: Any?
    ): Any? {
        val unit = Unit
        return when (caseIndex.toInt()) {
            1 -> {
                (create(completion as Continuation<*>, receiver as CoroutineScope) as SuspendTaskRunner).invokeSuspendRaw(unit)
                COROUTINE_SUSPENDED
            }
            5 -> (create(completion as Continuation<*>, receiver as s71) as SuspendTaskRunner).invokeSuspendRaw(unit)
            0, 2, 3, 4, 6, 7 -> (create(completion as Continuation<*>, receiver as CoroutineScope) as SuspendTaskRunner).invokeSuspendRaw(unit)
            else -> (create(completion as Continuation<*>, receiver as rf1) as SuspendTaskRunner).invokeSuspendRaw(unit)
        }
    }

    /**
     * Fixed at construction. It chooses both the copy made by create() and the branch run by
     * invokeSuspendRaw().
     */
    @JvmField
    val caseIndex: Byte
    /**
     * False until the first step has run. invokeSuspendRaw() checks it to tell a first call from a
     * resumption.
     */
    @JvmField
    var resumed: Boolean = false
    /**
     * firstArg and secondArg hold constructor inputs or the invocation receiver. Several cases
     * also store locals in them before suspending, so a resumption can read them back.
     */
    @JvmField
    var firstArg: Any? = null
    @JvmField
    var secondArg: Any? = null
    @JvmField
    val savedM: Any?
    @JvmField
    val savedN: Any?
    @JvmField
    val savedO: Any?

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: Continuation<*>?,
        index: Byte
    ) : super(2, completion) {
        // Used for cases 0, 6 and the fallback case. The receiver is stored later by create().
        this.caseIndex = index
        this.savedM = first
        this.savedN = second
        this.savedO = third
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<*>?,
        index: Byte
    ) : super(2, completion) {
        this.caseIndex = index
        // Used for cases 1, 5 and 7. The first value goes into secondArg because firstArg is kept
        // for the receiver.
        this.secondArg = first
        this.savedM = second
        this.savedN = third
        this.savedO = fourth
    }

    constructor(
        context: Context?,
        resort: Resort?,
        onDownloaded: Function0<Any?>?,
        errorState: MutableState<Any?>?,
        loadingState: MutableState<Any?>?,
        completion: Continuation<*>?
    ) : super(2, completion) {
        this.caseIndex = 4
        this.savedM = context
        this.savedN = resort
        this.savedO = onDownloaded
        this.firstArg = errorState
        this.secondArg = loadingState
    }

    constructor(
        requester: dg?,
        fieldValue: wr1?,
        textState: fm0?,
        layoutResult: ks1?,
        offsetMapping: py0?,
        completion: Continuation<*>?
    ) : super(2, completion) {
        this.caseIndex = 3
        this.firstArg = requester
        this.secondArg = fieldValue
        this.savedM = textState
        this.savedN = layoutResult
        this.savedO = offsetMapping
    }

    constructor(
        state: fm0?,
        source: MutableState<Any?>?,
        first: bs1?,
        second: mr1?,
        third: lc0?,
        completion: Continuation<*>?
    ) : super(2, completion) {
        this.caseIndex = 2
        this.secondArg = state
        this.firstArg = source
        this.savedM = first
        this.savedN = second
        this.savedO = third
    }

    /**
     * Cases 1, 5 and 7 store the receiver in firstArg, and cases 6 and 8 store it in secondArg.
     * Cases 0, 2, 3 and 4 ignore it.
     */
    override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> {
        val third = savedO
        val second = savedN
        val first = savedM
        when (caseIndex.toInt()) {
            0 -> return SuspendTaskRunner(first as MutableState<Any?>?, second as MutableState<Any?>?, third as MutableState<Any?>?, completion, 0)
            1 -> {
                val instance = SuspendTaskRunner(secondArg as d8?, first as Function1<Any?, Any?>?, second as k7?, third as am0?, completion, 1)
                instance.firstArg = value
                return instance
            }
            2 -> return SuspendTaskRunner(secondArg as fm0?, firstArg as MutableState<Any?>?, first as bs1?, second as mr1?, third as lc0?, completion)
            3 -> return SuspendTaskRunner(firstArg as dg?, secondArg as wr1?, first as fm0?, second as ks1?, third as py0?, completion)
            4 -> return SuspendTaskRunner(first as Context?, second as Resort?, third as Function0<Any?>?, firstArg as MutableState<Any?>?, secondArg as MutableState<Any?>?, completion)
            5 -> {
                val instance = SuspendTaskRunner(secondArg as Lifecycle?, first as Lifecycle.State?, second as CoroutineContext?, third as Flow<Any?>?, completion, 5)
                instance.firstArg = value
                return instance
            }
            6 -> {
                val instance = SuspendTaskRunner(first as p91?, second as o91?, third as w9?, completion, 6)
                instance.secondArg = value
                return instance
            }
            7 -> {
                val instance = SuspendTaskRunner(secondArg as m61?, first as yq1?, second as n3?, third as i71?, completion, 7)
                instance.firstArg = value
                return instance
            }
            else -> {
                val instance = SuspendTaskRunner(first as ju1?, second as tf1?, third as ca1?, completion, 8)
                instance.secondArg = value
                return instance
            }
        }
    }

    override fun invokeSuspendRaw(result: Any?): Any? {
        when (caseIndex.toInt()) {
            0 -> {
                val counterState = savedN as MutableState<Any?>
                val codeState = savedM as MutableState<Any?>
                val suspended = COROUTINE_SUSPENDED
                val wasResumed = resumed
                val messageState: MutableState<Any?>
                var target: MutableState<Any?>
                var response: Any? = null
                var failure: ApiException? = null
                if (wasResumed) {
                    if (!wasResumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    target = secondArg as MutableState<Any?>
                    messageState = firstArg as MutableState<Any?>
                    try {
                        LibraryCalls.throwOnFailure(result)
                        response = result
                    } catch (e: ApiException) {
                        failure = e
                    }
                } else {
                    LibraryCalls.throwOnFailure(result)
                    messageState = savedO as MutableState<Any?>
                    target = messageState
                    try {
                        val body = JSONObject().put("code", codeState.value as String)
                        // Both slots are set before the request can suspend, so the resumed branch
                        // can read messageState back from them.
                        firstArg = messageState
                        secondArg = messageState
                        resumed = true
                        response = LibraryCalls.withContext(Dispatchers.IO, ApiRequest("/friends", "POST", body, null, 0), this)
                        if (response === suspended) {
                            return suspended
                        }
                    } catch (e: ApiException) {
                        failure = e
                    }
                }
                var text: String? = null
                if (failure == null) {
                    try {
                        val json = response as JSONObject
                        codeState.value = ""
                        // On success the code field is cleared and the counter goes up by one, for
                        // example 2 becomes 3.
                        counterState.value = (counterState.value as Number).toInt() + 1
                        // An "accepted" status means the friendship exists now. Any other status
                        // is reported as a request that was sent.
                        text = if (json.optString("status") == "accepted") {
                            json.optString("name") + " est maintenant ton ami"
                        } else {
                            "Demande envoy\u00e9e \u00e0 " + json.optString("name")
                        }
                    } catch (e: ApiException) {
                        failure = e
                    }
                }
                // On a failure the exception message replaces the success text and may be null.
                if (failure != null) {
                    text = failure.message
                    target = messageState
                }
                target.value = text
                return Unit
            }
            1 -> {
                val sessionHolder = savedN as k7
                val host = secondArg as d8
                val suspended = COROUTINE_SUSPENDED
                val wasResumed = resumed
                val error: Throwable = if (wasResumed) {
                    if (!wasResumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        LibraryCalls.throwOnFailure(result)
                        // A resumption always ends in an exception, which falls through to the
                        // holder cleanup below.
                        throw LibraryCalls.nothingValue()
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    LibraryCalls.throwOnFailure(result)
                    val scope = firstArg as CoroutineScope
                    dm0.a
                    val view: View = host.e
                    val inputMethod = de0(view)
                    val session = gm0(host.e, j7(savedO as am0), inputMethod)
                    if (bn1.a) {
                        scope.launch(block = @Suppress("UNCHECKED_CAST") (i7(sessionHolder, inputMethod, null, 0) as suspend CoroutineScope.() -> Unit))
                    }
                    val listener = savedM as Function1<Any?, Any?>?
                    if (listener != null) {
                        listener.invoke(session)
                    }
                    // The holder keeps the session only while the host call is running. Every exit
                    // after this point clears it before rethrowing.
                    sessionHolder.c = session
                    try {
                        resumed = true
                        host.a(session, this)
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                }
                sessionHolder.c = null
                throw error
            }
            2 -> {
                val state = secondArg as fm0
                val suspended = COROUTINE_SUSPENDED
                val wasResumed = resumed
                val failure: Throwable?
                if (wasResumed) {
                    if (!wasResumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    failure = try {
                        LibraryCalls.throwOnFailure(result)
                        null
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    LibraryCalls.throwOnFailure(result)
                    failure = try {
                        val source = firstArg as MutableState<Any?>
                        val producer = k3(source, 4)
                        val flow = ek1(producer, null)
                        val wrapped = r1(flow, 26)
                        val collector = mj(state, savedM as bs1, savedN as mr1, savedO as lc0, 1)
                        resumed = true
                        if (wrapped.b(collector, this) === suspended) {
                            return suspended
                        }
                        null
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Runs after both a completed collection and a failed one, before any failure is
                // rethrown.
                jf.C(state)
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            3 -> {
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    LibraryCalls.throwOnFailure(result)
                } else {
                    LibraryCalls.throwOnFailure(result)
                    val requester = firstArg as dg
                    val fieldValue = secondArg as wr1
                    val layoutParams = (savedM as fm0).a
                    val layout = (savedN as ks1).a
                    val offsetMapping = savedO as py0
                    resumed = true
                    // The offset comes from the mapped selection position.
                    var offset = offsetMapping.i(qs1.e(fieldValue.b))
                    val bounds: v91
                    // An offset inside the text uses that character's bounds.
                    if (offset < layout.a.a.f.length) {
                        bounds = layout.b(offset)
                    } else if (offset != 0) {
                        offset--
                        bounds = layout.b(offset)
                    } else {
                        // An offset of zero past the end means the text is empty. A rectangle 1
                        // wide with the measured height stands in for a character. For example, a
                        // low half of 20 gives (0, 0, 1, 20).
                        val size = jq1.a(layoutParams.c as xs1, layoutParams.d as cv, layoutParams.e as y40)
                        // The low 32 bits of the packed size hold the height.
                        bounds = v91(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val requestResult = requester.a(bounds, this)
                    // Any result other than the suspended marker counts as completion.
                    if ((if (requestResult !== suspended) unit else requestResult) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            4 -> {
                val context = savedM as Context
                val loadingState = secondArg as MutableState<Any?>
                val suspended = COROUTINE_SUSPENDED
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    LibraryCalls.throwOnFailure(result)
                }
                // The outer handler exists only to clear the loading flag. Because of it, the flag
                // is cleared on success, on a handled failure and on a rethrow.
                try {
                    try {
                        val loaded: Any?
                        if (wasResumed) {
                            // On resumption the result is checked inside the inner try, so
                            // anything thrown here is handled like a failed download.
                            LibraryCalls.throwOnFailure(result)
                            loaded = result
                        } else {
                            val downloader = ResortMapDownloader.INSTANCE
                            val resort = savedN as Resort
                            resumed = true
                            loaded = downloader.download(context, resort, this)
                            if (loaded === suspended) {
                                return suspended
                            }
                        }
                        val resortMap = loaded as ResortMap
                        Toast.makeText(
                            context,
                            "${resortMap.name} : ${resortMap.features.size} pistes et remont\u00e9es. La carte se t\u00e9l\u00e9charge.",
                            Toast.LENGTH_LONG
                        ).show()
                        (savedO as Function0<Any?>).invoke()
                    } catch (e: Exception) {
                        val errorState = firstArg as MutableState<Any?>
                        val message = e.message
                        // Uses a fixed message when the exception has none.
                        errorState.value = message ?: "T\u00e9l\u00e9chargement impossible"
                    }
                } catch (e: Throwable) {
                    loadingState.value = false
                    throw e
                }
                loadingState.value = false
                return Unit
            }
            5 -> {
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    LibraryCalls.throwOnFailure(result)
                } else {
                    LibraryCalls.throwOnFailure(result)
                    val producer = firstArg as s71
                    val lifecycle = secondArg as Lifecycle
                    val targetState = savedM as Lifecycle.State
                    val block = cj(savedN as CoroutineContext, savedO as Flow<Any?>, producer, null)
                    resumed = true
                    // INITIALIZED is rejected before any work starts. The block is built first but
                    // never runs in that case.
                    if (targetState == Lifecycle.State.INITIALIZED) {
                        throw IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
                    }
                    // A DESTROYED lifecycle completes at once without running the block.
                    val outcome: Any? = if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                        unit
                    } else {
                        val started = LibraryCalls.coroutineScope(v3(lifecycle, targetState, block, null, 6), this)
                        if (started !== suspended) unit else started
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val wasResumed = resumed
                val job: Job
                val registration: k2
                val failure: Throwable?
                if (!wasResumed) {
                    LibraryCalls.throwOnFailure(result)
                    job = (secondArg as CoroutineScope).coroutineContext.job
                    val recomposer = savedM as p91
                    p91.z
                    // Under the recomposer lock, start is refused if it was closed with a cause,
                    // if its state is at or below ShuttingDown, or if another job is already
                    // registered. Otherwise this job is claimed.
                    synchronized(recomposer.c) {
                        val closeCause = recomposer.e
                        if (closeCause != null) {
                            throw closeCause
                        }
                        if ((recomposer.u.value as l91).compareTo(l91.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.d != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.d = job
                        if (recomposer.y() != null) {
                            ho.a("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    // The observer is registered globally before any composition runs and is
                    // removed in the cleanup below.
                    val observer = s(savedM as p91, 20)
                    vj1.b(vj1.a)
                    synchronized(vj1.c) {
                        vj1.h = vj1.h + observer
                    }
                    registration = k2(observer)
                    val entry = (savedM as p91).y
                    // Adds the entry to the shared running set with a compare-and-set retry loop.
                    do {
                        val runningSet = p91.z
                        val current = runningSet.value as k41
                        val marker = d3.S
                        val links = current.g
                        val updated: k41
                        // An entry already in the set leaves it unchanged. current === updated
                        // then ends the loop without a write.
                        if (links.containsKey(entry)) {
                            updated = current
                        } else if (current.isEmpty()) {
                            // Each link stores (previous, next), with the marker standing for
                            // "none". A first entry points to the marker on both sides.
                            val newLinks = links.a(entry, zn0(marker, marker))
                            updated = k41(entry, entry, newLinks)
                        } else {
                            val last = current.f
                            val lastLink = links.get(last) as zn0
                            // Appending rewrites the old last link's next to the entry. It then
                            // adds the entry with the old last as its previous and the marker as
                            // its next.
                            val newLinks = links.a(last, zn0(lastLink.a, entry)).a(entry, zn0(last, marker))
                            updated = k41(current.e, entry, newLinks)
                        }
                    } while (current !== updated && !runningSet.compareAndSet(current, updated))
                    failure = try {
                        val owner = savedM as p91
                        val compositions = synchronized(owner.c) {
                            owner.D()
                        }
                        val size = compositions.size
                        for (index in 0 until size) {
                            // Every scope of every known composition is invalidated, so all of
                            // them recompose once the loop starts.
                            for (item in (compositions.get(index) as oo).j.g) {
                                val scope: i91?
                                if (item is i91) {
                                    scope = item
                                } else {
                                    scope = null
                                }
                                if (scope != null) {
                                    val composition = scope.a
                                    if (composition != null) {
                                        composition.s(scope, null)
                                    }
                                }
                            }
                        }
                        val block = k(savedN as o91, savedO as w9, null, 10)
                        // The job and the registration are saved before suspending because the
                        // cleanup after resumption needs both.
                        secondArg = job
                        firstArg = registration
                        resumed = true
                        if (LibraryCalls.coroutineScope(block, this) === suspended) {
                            return suspended
                        }
                        null
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    if (!wasResumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    registration = firstArg as k2
                    job = secondArg as Job
                    failure = try {
                        LibraryCalls.throwOnFailure(result)
                        null
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Cleanup runs after both success and failure. It unregisters the observer,
                // releases the job slot only if this job still holds it, and removes the
                // running-set entry before any failure is rethrown.
                registration.a()
                val recomposer = savedM as p91
                synchronized(recomposer.c) {
                    if (recomposer.d === job) {
                        recomposer.d = null
                    }
                    if (recomposer.y() != null) {
                        ho.a("called outside of runRecomposeAndApplyChanges")
                    }
                }
                p91.z
                p91.removeRunning((savedM as p91).y)
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    LibraryCalls.throwOnFailure(result)
                } else {
                    LibraryCalls.throwOnFailure(result)
                    val scope = firstArg as CoroutineScope
                    val target = secondArg as m61
                    val block = xx(scope, savedM as yq1, savedN as n3, savedO as i71, null)
                    resumed = true
                    if (ov1.h(target, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val direction = savedN as tf1
                val holder = savedO as ca1
                val logic = savedM as ju1
                val suspended = COROUTINE_SUSPENDED
                val wasResumed = resumed
                var next: Any?
                var target: ca1
                val scope: rf1
                if (wasResumed) {
                    if (!wasResumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    target = firstArg as ca1
                    scope = secondArg as rf1
                    LibraryCalls.throwOnFailure(result)
                    next = result
                } else {
                    LibraryCalls.throwOnFailure(result)
                    scope = secondArg as rf1
                    // The current event's delta is applied before waiting for any further event.
                    val delta = direction.j(direction.f((holder.f as hu1).a))
                    val scrollable = logic.a
                    scrollable.h(scrollable.f(scope.a(scrollable.i(scrollable.e(delta)), 1)))
                    // A set c flag on the current event ends the loop without waiting.
                    if ((holder.f as hu1).c) {
                        return Unit
                    }
                    val events = logic.f
                    secondArg = scope
                    firstArg = holder
                    resumed = true
                    next = LibraryCalls.coroutineScope(i(events, null, 18), this)
                    if (next === suspended) {
                        return suspended
                    }
                    target = holder
                }
                while (true) {
                    // The awaited event is stored into the holder before it is read back below.
                    target.f = next
                    val event = holder.f as hu1
                    val tracker = logic.e
                    val time = event.b
                    val position = event.a
                    // Position is packed as two float bit patterns: x in the high half, y in the low half.
                    (tracker.f as AxisTracker).addPoint(Float.fromBits((position shr 32).toInt()), time)
                    (tracker.g as AxisTracker).addPoint(Float.fromBits((position and 0xffffffffL).toInt()), time)
                    // One queued event, if present, is also fed to the trackers and merged into
                    // the current event before the delta is computed.
                    val pending = ju1.e(logic.f)
                    if (pending != null) {
                        val pendingTracker = logic.e
                        val pendingTime = pending.b
                        val pendingPosition = pending.a
                        (pendingTracker.f as AxisTracker).addPoint(Float.fromBits((pendingPosition shr 32).toInt()), pendingTime)
                        (pendingTracker.g as AxisTracker).addPoint(Float.fromBits((pendingPosition and 0xffffffffL).toInt()), pendingTime)
                        holder.f = (holder.f as hu1).a(pending)
                    }
                    val delta = direction.j(direction.f((holder.f as hu1).a))
                    val scrollable = logic.a
                    scrollable.h(scrollable.f(scope.a(scrollable.i(scrollable.e(delta)), 1)))
                    if ((holder.f as hu1).c) {
                        return Unit
                    }
                    val events = logic.f
                    secondArg = scope
                    firstArg = holder
                    resumed = true
                    next = LibraryCalls.coroutineScope(i(events, null, 18), this)
                    if (next === suspended) {
                        // Suspension leaves the loop. The resumed branch re-enters it with the
                        // awaited event.
                        break
                    }
                    target = holder
                }
                return suspended
            }
        }
    }
}
