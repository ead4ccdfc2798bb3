/*
 * Holds four suspend helpers that work only on the MutableState holders, scope and lifecycle their
 * callers pass in. clearExpiredToken probes the session, drops a stored token rejected with 401
 * and bumps a revision counter. collectItems hands channel elements to a handler, and
 * searchStations fills result, error and loading states. bindLifecycle runs a block while a
 * lifecycle stays at a target state and suspends until ON_DESTROY.
 */
package unnamed

import unnamed.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

class StationSearchTask {

    suspend fun clearExpiredToken(
        token: String?,
        scope: CoroutineScope,
        check: MutableState<Any?>,
        reply: MutableState<Any?>,
        message: MutableState<Any?>,
    ) {
        // A null token returns at once, so the three states below keep their values.
        if (token == null) return
        val error = runCatching { AuthApi.checkSession() }.exceptionOrNull()
        if (error != null) {
            val httpError = error as? ApiException
            // Only a 401 ApiException clears the token; other failures, and a successful check, go
            // straight to clearing the states.
            if (httpError != null && httpError.code == 401) {
                // The stored token was rejected: drop it and signal the change.
                val editor = SessionStorage.preferences().edit()
                editor.remove("token")
                editor.apply()
                SessionStorage.tokenRevision.value = SessionStorage.tokenRevision.value + 1
            }
        }
        // Launched rather than run inline, so the three states may still hold old values when this
        // function returns.
        scope.launch {
            message.value = null
            check.value = null
            reply.value = null
        }
    }

    suspend fun collectItems(
        scope: CoroutineScope,
        fetcher: ReceiveChannel<Any?>,
        handler: ItemHandler,
        dispatchShim: MutableState<Any?>,
        callback: MutableState<Any?>,
    ) {
        for (item in fetcher) {
            // Prefer the newest element already waiting in the channel.
            val latest = fetcher.tryReceive().getOrNull() ?: item
            scope.launch {
                handler.handle(latest, dispatchShim, callback)
            }
        }
    }

    suspend fun searchStations(
        query: MutableState<String>,
        error: MutableState<String?>,
        results: MutableState<List<Any?>>,
        loading: MutableState<Boolean>,
    ) {
        val stations = try {
            StationRepository.searchStations(query.value)
        } catch (ex: Exception) {
            // The message can be null, and then the empty-result fallback below sets the error
            // text.
            error.value = ex.message
            emptyList()
        }
        results.value = stations
        // An error left over from an earlier call is never cleared here, so it blocks the fallback
        // message.
        if (results.value.isEmpty() && error.value == null) {
            error.value = "Aucune station trouvée"
        }
        loading.value = false
    }

    suspend fun bindLifecycle(
        lifecycle: Lifecycle,
        targetState: Lifecycle.State,
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit,
    ) {
        // addObserver replays missed events, so a lifecycle already past the target state starts
        // the block at once.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        var launchedJob: Job? = null
        var observerRef: LifecycleObserver? = null

        try {
            suspendCancellableCoroutine<Unit> { cont ->
                val onEvent = when (targetState) {
                    Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
                    Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
                    Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
                    else -> null
                }
                // Any state other than these three maps to null, so the block never runs and the
                // call only waits for destruction.
                val onCancel = when (targetState) {
                    Lifecycle.State.CREATED -> Lifecycle.Event.ON_DESTROY
                    Lifecycle.State.STARTED -> Lifecycle.Event.ON_STOP
                    Lifecycle.State.RESUMED -> Lifecycle.Event.ON_PAUSE
                    else -> null
                }
                val mutex = Mutex()
                val observer = LifecycleEventObserver { _, event ->
                    if (event == onEvent) {
                        launchedJob = scope.launch {
                            // The mutex stops a relaunched block from overlapping a cancelled run
                            // that has not yet finished.
                            mutex.withLock { block() }
                        }
                    } else if (event == onCancel) {
                        launchedJob?.cancel()
                        launchedJob = null
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        cont.resume(Unit)
                    }
                }
                observerRef = observer
                lifecycle.addObserver(observer)
            }
        } finally {
            // Runs on destruction and on caller cancellation alike, so neither the job nor the
            // observer outlives the call.
            launchedJob?.cancel()
            observerRef?.let { lifecycle.removeObserver(it) }
        }
    }
}
