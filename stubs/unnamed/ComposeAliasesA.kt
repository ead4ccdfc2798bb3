// Kotlin names of Compose stand-in types that the Kotlin files of compose-internals spell another way.
package unnamed

typealias fv0 = MutableState<Any?>
typealias cy1 = AxisTracker

/** VelocityTracker1D.addDataPoint under its R8 name. */
fun AxisTracker.a(value: Float, timeMillis: Long) = addPoint(value, timeMillis)
