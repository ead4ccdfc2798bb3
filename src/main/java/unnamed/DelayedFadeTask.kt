package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Animates [progress] to 1.0 over 2500 ms unless [animationsOff] is set, then calls [onDone].
 */
fun DelayedFadeTask(
    animationsOff: Boolean,
    progress: FadeAnimator,
    onDone: Function0<Any?>
): suspend CoroutineScope.() -> Unit = {
    if (!animationsOff) {
        progress.animateTo(1.0f, FadeSpec(2500, Easings.standard))
    }
    onDone.invoke()
}
