/*
 * Lets other code use these three names for the app types, and read a station's pistes as
 * features.
 */
package unnamed

// SuspendTaskRunner.kt's names of app types: Resort = StationEntry, ResortMap = Station,
// ApiRequest = MapUpdateTask (its case 0, an API request).

typealias Resort = StationEntry
typealias ResortMap = Station
typealias ApiRequest = MapUpdateTask

/** A station's pistes and lifts, as SuspendTaskRunner counts them. */
val Station.features: List<PolygonRegion> get() = pistes
