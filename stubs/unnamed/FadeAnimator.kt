// Stand-in for Compose animation's Animatable<Float>, tween() and FastOutSlowInEasing, as far as the
// Snowfall fade uses them.
package unnamed

import android.view.animation.PathInterpolator
import kotlinx.coroutines.delay

open class FadeAnimator(initial: Float) : MutableState<Float>(initial) {
    /** Moves the value to target over spec.durationMillis in 50 ms steps on the current dispatcher. */
    suspend fun animateTo(target: Float, spec: FadeSpec) {
        val start = value
        // Uses 50 ms delays; Animatable instead advances once per frame clock tick.
        val steps = maxOf(1, spec.durationMillis / 50)
        for (i in 1..steps) {
            delay(50)
            value = start + (target - start) * spec.easing.transform(i.toFloat() / steps)
        }
    }
}

class FadeSpec(val durationMillis: Int, val easing: Easing)

fun interface Easing {
    fun transform(fraction: Float): Float
}

object Easings {
    @JvmField
    val standard: Easing = PathInterpolator(0.4f, 0f, 0.2f, 1f).let { curve -> Easing { curve.getInterpolation(it) } }
}
