package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Animates [mapIndex] to 1.0 over 2500 ms unless [enabled] is set, then notifies [notifier].
 */
fun DelayedFadeTask(
    enabled: Boolean,
    mapIndex: FadeAnimator,
    notifier: Function0<Any?>
): suspend CoroutineScope.() -> Unit = {
    if (!enabled) {
        mapIndex.animateTo(1.0f, FadeSpec(2500, Easings.standard))
    }
    notifier.invoke()
}
