package unnamed

// SuspendTaskRunner.kt's names of app types (domain.md: Resort = StationEntry, ResortMap = Station,
// ApiRequest = MapUpdateTask case 0).

typealias Resort = StationEntry
typealias ResortMap = Station
typealias ApiRequest = MapUpdateTask

/** A station's pistes and lifts, as SuspendTaskRunner counts them. */
val Station.features: List<PolygonRegion> get() = pistes
