/*
 * Runs one of nine suspend bodies chosen by caseIndex: sending a friend request to the /friends
 * endpoint, running a platform text input session, collecting text input state, bringing the
 * cursor into view, downloading a resort map, collecting a flow while a lifecycle is at a target
 * state, running a Recomposer, detecting gestures, and mouse wheel scrolling. A constructor stores
 * the captured values in savedM, savedN, savedO and sometimes firstArg or secondArg. invoke()
 * calls create() to copy those values into a fresh instance together with the receiver, then calls
 * invokeSuspendRaw() on that copy. invokeSuspendRaw() uses resumed to tell a first call from a
 * resumption. Before suspending, it stores any local it needs later in firstArg or secondArg.
 */
package unnamed

import android.content.Context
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
        return when (caseIndex.toInt()) {
            1 -> {
                (create(completion as Continuation<*>, receiver as CoroutineScope) as SuspendTaskRunner).invokeSuspendRaw(Unit)
                // Case 1 either suspends inside startInputMethod or throws, so this marker matches
                // what the step itself yields.
                COROUTINE_SUSPENDED
            }
            // Case 5 needs a ProduceStateScope receiver, which create() keeps in firstArg.
            5 -> (create(completion as Continuation<*>, receiver as ProduceStateScope) as SuspendTaskRunner).invokeSuspendRaw(Unit)
            // Cases 0, 2, 3 and 4 take a CoroutineScope receiver but create() drops it; case 6
            // keeps it in secondArg and case 7 keeps it in firstArg.
            0, 2, 3, 4, 6, 7 -> (create(completion as Continuation<*>, receiver as CoroutineScope) as SuspendTaskRunner).invokeSuspendRaw(Unit)
            else -> (create(completion as Continuation<*>, receiver as ScrollScope) as SuspendTaskRunner).invokeSuspendRaw(Unit)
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
     * Holds the receiver for cases 1, 5 and 7 and a captured value for cases 2, 3 and 4; cases 0,
     * 6 and 8 also park a local here before suspending so the resumed call can reload it.
     */
    @JvmField
    var firstArg: Any? = null
    /**
     * Holds the receiver for cases 6 and 8 and a captured value for cases 1 to 5 and 7; cases 0, 6
     * and 8 overwrite it before suspending with a value needed after resumption.
     */
    @JvmField
    var secondArg: Any? = null
    /**
     * The first of three captured values that create() copies unchanged into every new instance;
     * savedN and savedO below play the same role for the second and third.
     */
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

    /**
     * Used for cases 1, 5 and 7: the first argument goes to secondArg and the rest to the three
     * saved fields, matching the reads in create().
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<*>?,
        index: Byte
    ) : super(2, completion) {
        this.caseIndex = index
        this.secondArg = first
        this.savedM = second
        this.savedN = third
        this.savedO = fourth
    }

    /**
     * Case 4 constructor; the two states go to firstArg (error text) and secondArg (loading flag)
     * so the body can reach them on both the first call and a resumption.
     */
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

    /**
     * Case 3 constructor; the requester and field value go to firstArg and secondArg, and the
     * layout inputs go to the saved fields.
     */
    constructor(
        requester: BringIntoViewRequesterImpl?,
        fieldValue: TextFieldValue?,
        textState: LegacyTextFieldState?,
        layoutResult: TextLayoutResultProxy?,
        offsetMapping: TextOffsetMapping?,
        completion: Continuation<*>?
    ) : super(2, completion) {
        this.caseIndex = 3
        this.firstArg = requester
        this.secondArg = fieldValue
        this.savedM = textState
        this.savedN = layoutResult
        this.savedO = offsetMapping
    }

    /**
     * Case 2 constructor; state goes to secondArg and source to firstArg, the reverse of the
     * parameter order, which is the order create() reads them back in for case 2.
     */
    constructor(
        state: LegacyTextFieldState?,
        source: MutableState<Any?>?,
        first: TextInputService?,
        second: ImeOptions?,
        third: ImeActionHandler?,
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
     * Builds the per-invocation copy that invokeSuspendRaw() runs on, passing the same captured
     * values to the matching constructor. value is the receiver from invoke(); cases 1, 5 and 7
     * store it in firstArg, cases 6 and 8 store it in secondArg, and cases 0, 2, 3 and 4 drop it.
     */
    override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> {
        val third = savedO
        val second = savedN
        val first = savedM
        when (caseIndex.toInt()) {
            // The receiver is not kept for case 0, because its body only uses the three captured
            // states.
            0 -> return SuspendTaskRunner(first as MutableState<Any?>?, second as MutableState<Any?>?, third as MutableState<Any?>?, completion, 0)
            1 -> {
                val instance = SuspendTaskRunner(secondArg as PlatformTextInputSession?, first as Function1<Any?, Any?>?, second as InputSessionHolder?, third as TextInputRequest?, completion, 1)
                instance.firstArg = value
                return instance
            }
            2 -> return SuspendTaskRunner(secondArg as LegacyTextFieldState?, firstArg as MutableState<Any?>?, first as TextInputService?, second as ImeOptions?, third as ImeActionHandler?, completion)
            3 -> return SuspendTaskRunner(firstArg as BringIntoViewRequesterImpl?, secondArg as TextFieldValue?, first as LegacyTextFieldState?, second as TextLayoutResultProxy?, third as TextOffsetMapping?, completion)
            4 -> return SuspendTaskRunner(first as Context?, second as Resort?, third as Function0<Any?>?, firstArg as MutableState<Any?>?, secondArg as MutableState<Any?>?, completion)
            5 -> {
                val instance = SuspendTaskRunner(secondArg as Lifecycle?, first as Lifecycle.State?, second as CoroutineContext?, third as Flow<Any?>?, completion, 5)
                instance.firstArg = value
                return instance
            }
            6 -> {
                val instance = SuspendTaskRunner(first as Recomposer?, second as RecompositionBlock?, third as MonotonicFrameClock?, completion, 6)
                instance.secondArg = value
                return instance
            }
            7 -> {
                val instance = SuspendTaskRunner(secondArg as PointerInputScope?, first as GestureDetectorState?, second as GestureDetectorCallbacks?, third as GestureDetectorConfig?, completion, 7)
                instance.firstArg = value
                return instance
            }
            else -> {
                val instance = SuspendTaskRunner(first as MouseWheelScrollingLogic?, second as ScrollAxis?, third as WheelEventHolder?, completion, 8)
                instance.secondArg = value
                return instance
            }
        }
    }

    /**
     * Each case first passes result to LibraryCalls.throwOnFailure. It then suspends by returning
     * COROUTINE_SUSPENDED after setting resumed, or finishes and returns Unit. On a later call
     * with resumed set, the case reads the awaited value from result and any saved locals from
     * firstArg or secondArg.
     */
    override fun invokeSuspendRaw(result: Any?): Any? {
        when (caseIndex.toInt()) {
            // Posts the code held in savedM as JSON to /friends on the IO dispatcher. A reply is
            // turned into a message and a failure into its message text, and either one is written
            // to the state in savedO.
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
                    // On resumption the locals from the first call are gone, so both message-state
                    // references come back from the fields set before suspending.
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
                        // Both fields receive the same state, so after resumption target and
                        // messageState are again the same object.
                        firstArg = messageState
                        secondArg = messageState
                        resumed = true
                        // Passing this as the continuation means the JSON reply arrives later as
                        // result in the resumed branch above.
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
                        // Only ApiException is caught here; a reply that is not a JSONObject
                        // throws ClassCastException out of the coroutine.
                        val json = response as JSONObject
                        codeState.value = ""
                        // The code field is cleared and the counter raised only after a reply is
                        // parsed; for example, a counter at 2 becomes 3.
                        counterState.value = (counterState.value as Number).toInt() + 1
                        text = if (json.optString("status") == "accepted") {
                            json.optString("name") + " est maintenant ton ami"
                        } else {
                            "Demande envoy\u00e9e \u00e0 " + json.optString("name")
                        }
                    } catch (e: ApiException) {
                        failure = e
                    }
                }
                // On failure the shown text is the exception message, which may be null, and it is
                // written to the same savedO state as a success message.
                if (failure != null) {
                    text = failure.message
                    target = messageState
                }
                target.value = text
                return Unit
            }
            // Opens an input method session on the host view, may launch cursor anchor monitoring
            // in the receiver scope, hands the session to the optional listener, then passes it to
            // startInputMethod and suspends.
            1 -> {
                val sessionHolder = savedN as InputSessionHolder
                val host = secondArg as PlatformTextInputSession
                val suspended = COROUTINE_SUSPENDED
                val wasResumed = resumed
                val error: Throwable = if (wasResumed) {
                    if (!wasResumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        LibraryCalls.throwOnFailure(result)
                        throw LibraryCalls.nothingValue()
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    LibraryCalls.throwOnFailure(result)
                    val scope = firstArg as CoroutineScope
                    InputMethodManagers.factory
                    val inputMethod = InputMethodManagerImpl(host.view)
                    val session = InputMethodSession(host.view, InputMethodRequest(savedO as TextInputRequest), inputMethod)
                    if (CursorAnchorMonitoring.enabled) {
                        scope.launch(block = @Suppress("UNCHECKED_CAST") (monitorCursorAnchor(sessionHolder, inputMethod, null, 0) as suspend CoroutineScope.() -> Unit))
                    }
                    val listener = savedM as Function1<Any?, Any?>?
                    if (listener != null) {
                        listener.invoke(session)
                    }
                    sessionHolder.session = session
                    try {
                        resumed = true
                        host.startInputMethod(session, this)
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                }
                sessionHolder.session = null
                throw error
            }
            // Collects a snapshot flow of the source state with an input session collector.
            // endInputSession runs after the collection ends or fails, and any failure is rethrown
            // only after that cleanup.
            2 -> {
                val state = secondArg as LegacyTextFieldState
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
                        val producer = snapshotFlowBlock(source, 4)
                        val flow = snapshotFlow(producer, null)
                        val wrapped = wrapFlow(flow, 26)
                        val collector = inputSessionCollector(state, savedM as TextInputService, savedN as ImeOptions, savedO as ImeActionHandler, 1)
                        resumed = true
                        if (wrapped.collectWithContinuation(collector, this) === suspended) {
                            return suspended
                        }
                        null
                    } catch (e: Throwable) {
                        e
                    }
                }
                // This runs on the normal path, after a failure and after resumption alike, so the
                // session for state is always ended before the step returns or throws.
                TextInputSessions.endInputSession(state)
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            // Finds a rectangle around the cursor at the selection end, mapped into transformed
            // text, and asks the requester to bring that rectangle into view.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    LibraryCalls.throwOnFailure(result)
                } else {
                    LibraryCalls.throwOnFailure(result)
                    val requester = firstArg as BringIntoViewRequesterImpl
                    val fieldValue = secondArg as TextFieldValue
                    val layoutParams = (savedM as LegacyTextFieldState).textDelegate
                    val layout = (savedN as TextLayoutResultProxy).value
                    val offsetMapping = savedO as TextOffsetMapping
                    resumed = true
                    // Example: with transformed text of length 5 and a selection ending at 5, the
                    // offset is not below 5, so the box of character 4 is used instead.
                    var offset = offsetMapping.originalToTransformed(TextRange.max(fieldValue.selection))
                    val bounds: Rect
                    if (offset < layout.layoutInput.text.text.length) {
                        bounds = layout.getBoundingBox(offset)
                    } else if (offset != 0) {
                        offset--
                        bounds = layout.getBoundingBox(offset)
                    } else {
                        // Empty text has no character box, so a 1-pixel-wide rectangle is built
                        // from the height that the field's style, density and font resolver give
                        // to default text.
                        val size = TextFieldDelegate.computeSizeForDefaultText(layoutParams.style as TextStyle, layoutParams.density as LayoutDensity, layoutParams.fontFamilyResolver as FontFamilyResolver)
                        // The low 32 bits of the packed size hold the height.
                        bounds = Rect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val requestResult = requester.bringIntoView(bounds, this)
                    // The nested expression reduces to one check: suspend only when bringIntoView
                    // returned the suspension marker.
                    if ((if (requestResult !== suspended) Unit else requestResult) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Downloads the map for the resort, shows a toast with the map name and its feature
            // count, then calls onDownloaded. An Exception puts its message into the error state.
            // The loading flag is reset to false on every exit.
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
                try {
                    try {
                        val loaded: Any?
                        if (wasResumed) {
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
                        // An exception without a message still gives the user a fixed fallback
                        // text.
                        errorState.value = message ?: "T\u00e9l\u00e9chargement impossible"
                    }
                } catch (e: Throwable) {
                    // Throwables that are not Exceptions, and anything thrown from the inner
                    // handler, skip the inner catch but still reset the loading flag before
                    // propagating.
                    loadingState.value = false
                    throw e
                }
                loadingState.value = false
                return Unit
            }
            // Builds a block that collects the flow into the ProduceStateScope in the given
            // context, then runs it through repeatOnLifecycleBlock inside coroutineScope for the
            // target state.
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    LibraryCalls.throwOnFailure(result)
                } else {
                    LibraryCalls.throwOnFailure(result)
                    val producer = firstArg as ProduceStateScope
                    val lifecycle = secondArg as Lifecycle
                    val targetState = savedM as Lifecycle.State
                    val block = collectAsStateBlock(savedN as CoroutineContext, savedO as Flow<Any?>, producer, null)
                    resumed = true
                    // An INITIALIZED target is rejected here, after resumed is set but before any
                    // scope is started.
                    if (targetState == Lifecycle.State.INITIALIZED) {
                        throw IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
                    }
                    // A lifecycle that is already DESTROYED finishes at once with Unit and starts
                    // nothing.
                    val outcome: Any? = if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                        Unit
                    } else {
                        val started = LibraryCalls.coroutineScope(repeatOnLifecycleBlock(lifecycle, targetState, block, null, 6), this)
                        if (started !== suspended) Unit else started
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Claims the Recomposer for this job, registers an apply observer, adds the
            // Recomposer's info to the shared running set, invalidates every known scope, and then
            // runs the recomposition block. Afterwards it undoes the registration and the job
            // claim on both the normal and the failing path.
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val wasResumed = resumed
                val job: Job
                val registration: ObserverHandle
                val failure: Throwable?
                if (!wasResumed) {
                    LibraryCalls.throwOnFailure(result)
                    job = (secondArg as CoroutineScope).coroutineContext.job
                    val recomposer = savedM as Recomposer
                    Recomposer.runningRecomposers
                    synchronized(recomposer.stateLock) {
                        val closeCause = recomposer.closeCause
                        if (closeCause != null) {
                            throw closeCause
                        }
                        // A state at or before ShuttingDown in the enum order means the Recomposer
                        // can no longer start.
                        if ((recomposer.state.value as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        // Only one runner job may own a Recomposer; it is claimed under stateLock
                        // so two starts cannot both succeed.
                        if (recomposer.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.runnerJob = job
                        if (recomposer.deriveStateAndPendingWorkContinuation() != null) {
                            ComposePreconditions.throwIllegalStateException("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    val observer = recomposerApplyObserver(savedM as Recomposer, 20)
                    ApplyObserverRegistry.advanceGlobalSnapshot(ApplyObserverRegistry.emptyLambda)
                    synchronized(ApplyObserverRegistry.lock) {
                        // The observer list is replaced by a new list that includes the observer,
                        // built while the registry lock is held.
                        ApplyObserverRegistry.applyObservers = ApplyObserverRegistry.applyObservers + observer
                    }
                    registration = ObserverHandle(observer)
                    val entry = (savedM as Recomposer).recomposerInfo
                    // Adds the entry to the shared running set with a compare-and-set retry loop.
                    do {
                        val runningSet = Recomposer.runningRecomposers
                        val current = runningSet.value as PersistentOrderedSet
                        val marker = EndOfChain.marker
                        val links = current.links
                        val updated: PersistentOrderedSet
                        // Example: adding C to an empty set gives first and last C with both links
                        // at the marker; adding C after A, B gives B's next as C, C's link as (B,
                        // marker), and last C.
                        if (links.containsKey(entry)) {
                            updated = current
                        } else if (current.isEmpty()) {
                            val newLinks = links.copyWith(entry, Link(marker, marker))
                            updated = PersistentOrderedSet(entry, entry, newLinks)
                        } else {
                            val last = current.lastElement
                            val lastLink = links.get(last) as Link
                            val newLinks = links.copyWith(last, Link(lastLink.previous, entry)).copyWith(entry, Link(last, marker))
                            updated = PersistentOrderedSet(current.firstElement, entry, newLinks)
                        }
                    } while (current !== updated && !runningSet.compareAndSet(current, updated))
                    failure = try {
                        val owner = savedM as Recomposer
                        val compositions = synchronized(owner.stateLock) {
                            owner.knownCompositions()
                        }
                        val size = compositions.size
                        for (index in 0 until size) {
                            // Each scope of each known composition is invalidated, so that all of
                            // them recompose under the new runner.
                            for (item in (compositions.get(index) as Composition).observations.scopes) {
                                val scope: RecomposeScope?
                                if (item is RecomposeScope) {
                                    scope = item
                                } else {
                                    scope = null
                                }
                                if (scope != null) {
                                    val composition = scope.composition
                                    if (composition != null) {
                                        composition.invalidate(scope, null)
                                    }
                                }
                            }
                        }
                        val block = recompositionRunnerBlock(savedN as RecompositionBlock, savedO as MonotonicFrameClock, null, 10)
                        // The job and registration are stored before suspending so the resumed
                        // branch can run the same cleanup.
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
                    registration = firstArg as ObserverHandle
                    job = secondArg as Job
                    failure = try {
                        LibraryCalls.throwOnFailure(result)
                        null
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Cleanup runs whether the block finished, failed or resumed with a failure; the
                // failure is rethrown only after every step here.
                registration.dispose()
                val recomposer = savedM as Recomposer
                synchronized(recomposer.stateLock) {
                    // runnerJob is cleared only while it still refers to this job, so a runner
                    // registered by another job stays in place.
                    if (recomposer.runnerJob === job) {
                        recomposer.runnerJob = null
                    }
                    if (recomposer.deriveStateAndPendingWorkContinuation() != null) {
                        ComposePreconditions.throwIllegalStateException("called outside of runRecomposeAndApplyChanges")
                    }
                }
                Recomposer.runningRecomposers
                Recomposer.removeRunning((savedM as Recomposer).recomposerInfo)
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            // Runs awaitEachGesture on the pointer input scope, with a block built from the
            // receiver scope and the detector state, callbacks and config.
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
                    val target = secondArg as PointerInputScope
                    val block = gestureDetectorBlock(scope, savedM as GestureDetectorState, savedN as GestureDetectorCallbacks, savedO as GestureDetectorConfig, null)
                    resumed = true
                    if (ForEachGesture.awaitEachGesture(target, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val direction = savedN as ScrollAxis
                val holder = savedO as WheelEventHolder
                val logic = savedM as MouseWheelScrollingLogic
                val suspended = COROUTINE_SUSPENDED
                val wasResumed = resumed
                var next: Any?
                var target: WheelEventHolder
                val scope: ScrollScope
                if (wasResumed) {
                    if (!wasResumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Both fields were set to scope and holder before suspending, so target is the
                    // same holder object.
                    target = firstArg as WheelEventHolder
                    scope = secondArg as ScrollScope
                    LibraryCalls.throwOnFailure(result)
                    next = result
                } else {
                    LibraryCalls.throwOnFailure(result)
                    scope = secondArg as ScrollScope
                    val delta = direction.toOffset(direction.axisDelta((holder.event as MouseWheelScrollDelta).value))
                    val scrollable = logic.scrollingLogic
                    // The delta is reversed if needed and reduced to a single axis before
                    // scrollBy. The consumed amount returned by scrollBy is reversed back and then
                    // recorded.
                    scrollable.recordConsumed(scrollable.reverseConsumed(scope.scrollBy(scrollable.singleAxisOffset(scrollable.reverseIfNeeded(delta)), 1)))
                    // A set stop flag on the current event ends the loop without waiting.
                    if ((holder.event as MouseWheelScrollDelta).stop) {
                        return Unit
                    }
                    val events = logic.channel
                    secondArg = scope
                    firstArg = holder
                    resumed = true
                    // Waits for the next event from the channel; when that suspends, the resumed
                    // branch picks it up as result.
                    next = LibraryCalls.coroutineScope(awaitNextEvent(events, null, 18), this)
                    if (next === suspended) {
                        return suspended
                    }
                    target = holder
                }
                while (true) {
                    // The received event replaces the holder's event before the velocity trackers
                    // are fed from it.
                    target.event = next
                    val event = holder.event as MouseWheelScrollDelta
                    val tracker = logic.velocityTrackers
                    val time = event.timeMillis
                    val position = event.value
                    // Position is packed as two float bit patterns: x in the high half, y in the low half.
                    (tracker.x as AxisTracker).addPoint(Float.fromBits((position shr 32).toInt()), time)
                    (tracker.y as AxisTracker).addPoint(Float.fromBits((position and 0xffffffffL).toInt()), time)
                    // A queued event is taken without waiting, its points are recorded as well,
                    // and it is merged into the current event so that both deltas are scrolled in
                    // one call.
                    val pending = MouseWheelScrollingLogic.nextQueued(logic.channel)
                    if (pending != null) {
                        val pendingTracker = logic.velocityTrackers
                        val pendingTime = pending.timeMillis
                        val pendingPosition = pending.value
                        (pendingTracker.x as AxisTracker).addPoint(Float.fromBits((pendingPosition shr 32).toInt()), pendingTime)
                        (pendingTracker.y as AxisTracker).addPoint(Float.fromBits((pendingPosition and 0xffffffffL).toInt()), pendingTime)
                        holder.event = (holder.event as MouseWheelScrollDelta).merge(pending)
                    }
                    val delta = direction.toOffset(direction.axisDelta((holder.event as MouseWheelScrollDelta).value))
                    val scrollable = logic.scrollingLogic
                    scrollable.recordConsumed(scrollable.reverseConsumed(scope.scrollBy(scrollable.singleAxisOffset(scrollable.reverseIfNeeded(delta)), 1)))
                    if ((holder.event as MouseWheelScrollDelta).stop) {
                        return Unit
                    }
                    val events = logic.channel
                    secondArg = scope
                    firstArg = holder
                    resumed = true
                    next = LibraryCalls.coroutineScope(awaitNextEvent(events, null, 18), this)
                    if (next === suspended) {
                        // When the wait suspends, the loop breaks and the method returns the
                        // suspension marker; the next resumption continues at the top of the loop.
                        break
                    }
                    target = holder
                }
                return suspended
            }
        }
    }
}
