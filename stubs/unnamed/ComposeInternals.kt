// Stand-ins for the Compose internals that SuspendTaskRunner.kt names (text input session, snapshotFlow,
// bring-into-view, Recomposer, lifecycle collection, gestures, wheel scrolling).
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
class InputSessionHolder {
    @JvmField
    var session: Any? = null
}

/** Platform text input session host: its view, and the call that runs a session until cancelled. */
class PlatformTextInputSession(@JvmField val view: View) {
    fun startInputMethod(session: Any?, completion: Continuation<*>): Any? = COROUTINE_SUSPENDED
}

/** Text input request. */
class TextInputRequest

/** Where InputMethodManagerImpl comes from: its factory is read before one is built. */
object InputMethodManagers {
    @JvmField
    val factory: Any = Any()
}

/** InputMethodManager wrapper of a view. */
class InputMethodManagerImpl(view: View)

/** The request as the input method session takes it. */
class InputMethodRequest(request: TextInputRequest?)

/** The input session built for a view. */
class InputMethodSession(view: View, request: InputMethodRequest, inputMethod: InputMethodManagerImpl)

/** Whether the cursor-anchor monitoring coroutine is started. */
object CursorAnchorMonitoring {
    @JvmField
    var enabled: Boolean = false
}

/** The cursor-anchor monitoring coroutine. */
fun monitorCursorAnchor(holder: InputSessionHolder?, inputMethod: InputMethodManagerImpl, completion: Continuation<*>?, kind: Int): Function2<Any?, Any?, Any?> = NO_WORK

// Case 2: snapshotFlow collection of a legacy text field state.

/** Legacy text field state: its text delegate (style, density, font family resolver). */
class LegacyTextFieldState {
    @JvmField
    val textDelegate: TextDelegate = TextDelegate()

    class TextDelegate {
        @JvmField
        var style: Any? = null
        @JvmField
        var density: Any? = null
        @JvmField
        var fontFamilyResolver: Any? = null
    }
}

// What the input-session collector carries besides the state.
class TextInputService
class ImeOptions
class ImeActionHandler

/** The snapshotFlow block: reads the state. */
fun snapshotFlowBlock(source: MutableState<Any?>, kind: Int): Function0<Any?> = { source.value }

/**
 * Emits the block's value once; Compose's snapshotFlow runs it again and emits whenever a state it
 * read changes, skipping equal values.
 */
fun snapshotFlow(block: Function0<Any?>, completion: Continuation<*>?): Flow<Any?> = flow { emit(block.invoke()) }

/** An operator on the snapshot flow (here it hands the flow on). */
fun wrapFlow(source: Flow<Any?>, kind: Int): Flow<Any?> = source

/** Flow.collect called with an explicit continuation. */
@Suppress("UNCHECKED_CAST")
fun Flow<Any?>.collectWithContinuation(collector: Any?, completion: Continuation<*>): Any? =
    suspend { collect(collector as FlowCollector<Any?>) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

/** The collector that starts or ends the input session as the state changes. */
fun inputSessionCollector(state: LegacyTextFieldState, service: TextInputService?, options: ImeOptions?, imeAction: ImeActionHandler?, kind: Int): FlowCollector<Any?> = FlowCollector { }

object TextInputSessions {
    fun endInputSession(state: LegacyTextFieldState) {
    }
}

// Case 3: bring the cursor rectangle into view.

/** TextFieldValue: its packed selection. */
class TextFieldValue(@JvmField val selection: Long)

/**
 * TextLayoutResultProxy: value = the layout result (value.layoutInput.text.text = its text,
 * getBoundingBox(offset) = a character's bounds).
 */
class TextLayoutResultProxy(@JvmField val value: Result) {
    class Result(@JvmField val layoutInput: Input) {
        /**
         * Always an empty rectangle at the origin, where Compose returns the character's real
         * bounds.
         */
        fun getBoundingBox(offset: Int): Rect = Rect(0.0f, 0.0f, 0.0f, 0.0f)
    }

    class Input(@JvmField val text: Text)

    class Text(@JvmField val text: String)
}

/** Compose text's OffsetMapping (original to transformed offsets). */
interface TextOffsetMapping {
    fun originalToTransformed(offset: Int): Int
}

/** TextRange.max of a packed range. */
object TextRange {
    fun max(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())
}

class TextStyle
class LayoutDensity
class FontFamilyResolver

/** Default height measurement of an empty text field. */
object TextFieldDelegate {
    /**
     * Always 0, where Compose measures default text in the given style.
     */
    fun computeSizeForDefaultText(style: TextStyle, density: LayoutDensity, resolver: FontFamilyResolver): Long = 0L
}

/** BringIntoViewRequester.bringIntoView(rect). */
fun BringIntoViewRequesterImpl.bringIntoView(rect: Rect, completion: Continuation<*>): Any? = Unit

// Case 5: collection bound to a lifecycle (repeatOnLifecycle inside produceState).

/** The scope of a produceState producer. */
class ProduceStateScope

/** The repeatOnLifecycle block: collects the flow into the produced state. */
fun collectAsStateBlock(context: CoroutineContext, source: Flow<Any?>, scope: ProduceStateScope, completion: Continuation<*>?): Function2<Any?, Any?, Any?> = NO_WORK

/** The body of repeatOnLifecycle that runs the block while the lifecycle is at least the state. */
fun repeatOnLifecycleBlock(lifecycle: Lifecycle, state: Lifecycle.State, block: Function2<Any?, Any?, Any?>, completion: Continuation<*>?, kind: Int): Function2<Any?, Any?, Any?> = NO_WORK

// Case 6: Recomposer.runRecomposeAndApplyChanges start and end.

/** Recomposer.State. */
enum class RecomposerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

/** Recomposer: its state lock, close cause, state, runner job and info entry; its known compositions. */
class Recomposer {
    @JvmField
    val stateLock: Any = Any()
    @JvmField
    var closeCause: Throwable? = null
    /**
     * Starts Idle here; Compose's Recomposer starts Inactive until runRecomposeAndApplyChanges
     * runs.
     */
    @JvmField
    val state: MutableStateFlow<Any?> = MutableStateFlow(RecomposerState.Idle)
    @JvmField
    var runnerJob: Job? = null
    @JvmField
    val recomposerInfo: Any = Any()

    /**
     * Always null, where Compose returns the awaiting continuation once work is pending.
     */
    fun deriveStateAndPendingWorkContinuation(): Any? = null

    /**
     * Always empty here, unlike Compose, which lists the registered compositions.
     */
    fun knownCompositions(): List<Any?> = emptyList()

    companion object {
        /** The set of running recomposers. */
        @JvmField
        val runningRecomposers: MutableStateFlow<Any?> = MutableStateFlow(PersistentOrderedSet(null, null, PersistentOrderedSet.Links()))

        /** Recomposer.removeRunning: the stand-in keeps no running-recomposer registry. */
        @JvmStatic
        fun removeRunning(recomposerInfo: Any?) {
        }
    }
}

object ComposePreconditions {
    fun throwIllegalStateException(message: String) {
        throw IllegalStateException(message)
    }
}

/** The apply observer of a recomposer. */
fun recomposerApplyObserver(recomposer: Recomposer, kind: Int): Any = Any()

/** Global snapshot apply-observer registry. */
object ApplyObserverRegistry {
    @JvmField
    val emptyLambda: Any = Any()
    @JvmField
    val lock: Any = Any()
    @JvmField
    var applyObservers: List<Any?> = emptyList()

    // Does nothing, where Compose advances the global snapshot and notifies apply observers of its
    // changes.
    fun advanceGlobalSnapshot(block: Any?) {
    }
}

/** Handle of a registered observer; dispose() unregisters it. */
class ObserverHandle(@JvmField val observer: Any?) {
    fun dispose() {
        synchronized(ApplyObserverRegistry.lock) {
            ApplyObserverRegistry.applyObservers = ApplyObserverRegistry.applyObservers - observer
        }
    }
}

/** Persistent ordered set: first element, last element, links (element -> Link(previous, next)). */
class PersistentOrderedSet(@JvmField val firstElement: Any?, @JvmField val lastElement: Any?, @JvmField val links: Links) {
    fun isEmpty(): Boolean = links.isEmpty()

    class Links : HashMap<Any?, Any?>() {
        /** A copy with key set to value. */
        fun copyWith(key: Any?, value: Any?): Links {
            val copy = Links()
            copy.putAll(this)
            copy[key] = value
            return copy
        }
    }
}

/** Link of a persistent ordered set: previous and next. */
class Link(@JvmField val previous: Any?, next: Any?)

/** Composition: observations.scopes its scopes; invalidate(scope, instance) invalidates a scope. */
class Composition {
    @JvmField
    val observations: Scopes = Scopes()

    /**
     * Always null and invalidates nothing, where Compose schedules the scope and returns an
     * InvalidationResult.
     */
    fun invalidate(scope: RecomposeScope, instance: Any?): Any? = null

    class Scopes {
        @JvmField
        val scopes: MutableList<Any?> = ArrayList()
    }
}

/** RecomposeScope: its composition. */
class RecomposeScope {
    @JvmField
    var composition: Composition? = null
}

// The block that runRecomposeAndApplyChanges runs, and the frame clock of its caller.
class RecompositionBlock
class MonotonicFrameClock

fun recompositionRunnerBlock(block: RecompositionBlock, parentFrameClock: MonotonicFrameClock, completion: Continuation<*>?, kind: Int): Function2<Any?, Any?, Any?> = NO_WORK

// Case 7: a pointer-input style coroutine.

class PointerInputScope
class GestureDetectorState
class GestureDetectorCallbacks
class GestureDetectorConfig

/** The gesture detector run for each gesture. */
fun gestureDetectorBlock(scope: CoroutineScope, state: GestureDetectorState, callbacks: GestureDetectorCallbacks, config: GestureDetectorConfig, completion: Continuation<*>?): Function2<Any?, Any?, Any?> = NO_WORK

object ForEachGesture {
    /**
     * Returns at once without running block, where Compose runs it for each gesture until
     * cancelled.
     */
    fun awaitEachGesture(target: PointerInputScope, block: Function2<Any?, Any?, Any?>, completion: Continuation<*>): Any? = Unit
}

// Case 8: the mouse-wheel scroll dispatch loop (the twin of MapBoundsTracker).

/** Orientation of a scroll: axisDelta = the delta on the axis, toOffset = back to an offset. */
class ScrollAxis {
    fun axisDelta(delta: Long): Long = delta

    fun toOffset(delta: Long): Long = delta
}

/** Holder of the current wheel event. */
class WheelEventHolder {
    @JvmField
    var event: Any? = null
}

/** MouseWheelScrollDelta: packed delta, time, stop flag; merge(other) merges. */
class MouseWheelScrollDelta(@JvmField val value: Long, @JvmField val timeMillis: Long, @JvmField val stop: Boolean) {
    fun merge(other: MouseWheelScrollDelta): MouseWheelScrollDelta = MouseWheelScrollDelta(OffsetMath.plus(value, other.value), other.timeMillis, other.stop)
}

/** The scroll scope: scrollBy(delta, source) scrolls and returns what was consumed. */
class ScrollScope {
    /**
     * Reports the whole delta consumed without scrolling; Compose returns what the scrollable
     * actually took.
     */
    fun scrollBy(delta: Long, source: Int): Long = delta
}

/** MouseWheelScrollingLogic: the scrolling logic, the velocity trackers (x, y), the event channel. */
class MouseWheelScrollingLogic {
    @JvmField
    val scrollingLogic: Scrolling = Scrolling()
    @JvmField
    val velocityTrackers: Trackers = Trackers()
    @JvmField
    val channel: Any? = null

    class Scrolling {
        /**
         * Never reverses; Compose negates the delta when reverse direction is set.
         */
        fun reverseIfNeeded(delta: Long): Long = delta

        /**
         * Keeps both axes; Compose zeroes the cross-axis part.
         */
        fun singleAxisOffset(delta: Long): Long = delta

        fun reverseConsumed(consumed: Long): Long = consumed

        fun recordConsumed(consumed: Long) {
        }
    }

    class Trackers {
        @JvmField
        val x: Any? = AxisTracker()
        @JvmField
        val y: Any? = AxisTracker()
    }

    companion object {
        /** The next queued event, if any. */
        fun nextQueued(events: Any?): MouseWheelScrollDelta? = null
    }
}

/** Waits for the next wheel event. */
fun awaitNextEvent(events: Any?, completion: Continuation<*>?, kind: Int): Function2<Any?, Any?, Any?> = NO_WORK

/** The end-of-chain marker of a persistent linked set. */
object EndOfChain {
    @JvmField
    val marker: Any = Any()
}
