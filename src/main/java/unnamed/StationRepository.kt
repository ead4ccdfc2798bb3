/*
 * Holds app-wide station data: a lazily loaded index of station entries, name search and
 * nearest-stop lookup over it, and station files downloaded to a "stations" directory under the
 * session root. Those files are parsed into Station objects and kept in memory by file name.
 * fetchStationData downloads a station, writes its file with latitude, longitude and radius in the
 * name, drops the stale in-memory entry, bumps stationsRevision, and reads the station back
 * through findNearestCachedStation. statusMessage is set while a download runs and cleared if it
 * fails.
 */
package unnamed

import android.content.Context
import org.json.JSONObject
import java.io.File
import java.text.Normalizer
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

object StationRepository {

    val statusMessage = MutableStateFlow<String?>(null)
    var stations: ArrayList<StationEntry>? = null
        // The station index shipped with the app is read the first time the station code needs it.
        get() {
            // If loadIndex returns null, the next access tries again.
            if (field == null) field = StationEntry.loadIndex()
            return field
        }
    /**
     * Keys are full file names including the extension, matching what fetchStationData removes.
     */
    private val stationDataCache = HashMap<String, Station>()

    @JvmStatic
    fun normalizeName(name: String) = Normalizer
        .normalize(name, Normalizer.Form.NFD)
        .replace("".toRegex(), "")
        .lowercase()
        .replace("".toRegex(), " ")
        .trim()

    suspend fun findClosestStop(lat: Double, lng: Double): StationEntry? {
        val stops = withContext(Dispatchers.Default) { stations.orEmpty() }
        // The score is the distance from the stop's centre minus its radius in metres. A stop with
        // radius 2 km whose centre is 6000 away scores 4000 and is kept. A point inside a large
        // station can score below zero.
        return stops.map { stop ->
            Pair(stop, DeclaredMathUtils.haversine(lat, lng, stop.lat, stop.lon
                ) - (stop.radiusKm * 1000.0))
        }.filter { it.second < 5000.0 }
            .minByOrNull { it.second }?.first
    }

    suspend fun searchStations(query: String): List<StationEntry> {
        val keys = normalizeName(query).split(*charArrayOf()).filter { it.isNotEmpty() }
        val all = withContext(Dispatchers.Default) { stations.orEmpty() }
        return all.filter { station ->
            val normalizedName = normalizeName(station.name)
            // Every key must occur in the normalised name. With no keys, every station matches, so
            // the first 8 of the index are returned.
            keys.all { normalizedName.contains(it) }
        }.take(8)
    }

    @JvmStatic
    fun findNearestCachedStation(lat: Double, lng: Double): Station? {
        val stationsDir = File(SessionStorage.rootDirectory(), "stations")
        // listFiles gives null when the directory does not exist, which leads to an empty list and
        // a null result.
        val files = stationsDir.listFiles { f -> f.extension == "json" }?.toList() ?: emptyList()

        // Cached file names carry the station's latitude, longitude and radius in km.
        val validNearby = files.mapNotNull { file ->
            val parts = file.nameWithoutExtension.split(*charArrayOf())
            val sLat = parts.getOrNull(0)?.toDoubleOrNull() ?: return@mapNotNull null
            val sLng = parts.getOrNull(1)?.toDoubleOrNull() ?: return@mapNotNull null
            // A file without a readable radius counts as 8 km.
            val radiusKm = parts.getOrNull(2)?.toDoubleOrNull() ?: 8.0

            val distance = DeclaredMathUtils.haversine(lat, lng, sLat, sLng)
            // The allowed range is the radius plus 3000, but never less than 12000. Radius 8 gives
            // 11000, so 12000 is used; radius 10 gives 13000.
            if (distance < maxOf(radiusKm * 1000.0 + 3000.0, 12000.0)) {
                Pair(file, distance)
            } else null
        }

        val closest = validNearby.minByOrNull { it.second }?.first ?: return null

        val key = closest.name
        // A file parsed earlier is returned without reading it again.
        stationDataCache[key]?.let { return it }

        val json = JSONObject(closest.readText())
        val jsonWays = json.getJSONArray("ways")
        val ways = ArrayList<PolygonRegion>(jsonWays.length())

        for (i in 0 until jsonWays.length()) {
            val way = jsonWays.getJSONObject(i)
            val nodesJson = way.getJSONArray("")
            val lineType = way.getInt("")
            val name = way.getString("")
            val difficulty = way.getString("")

            // Node coordinates stay as one flat array of doubles.
            val nodeCoords = DoubleArray(nodesJson.length()) { nodesJson.getDouble(it) }

            // A line type of 1 becomes true and any other value false.
            ways.add(PolygonRegion(lineType == 1, name, difficulty, nodeCoords))
        }

        val data = Station(
            closest.nameWithoutExtension,
            json.getString("name"),
            json.getDouble("lat"),
            json.getDouble("lon"),
            ways,
            json.optString("")
        )

        stationDataCache[key] = data
        return data
    }

    @Throws(ApiException::class)
    suspend fun fetchStationData(context: Context, station: StationEntry): Station {
        statusMessage.value = "Pistes\u2026"
        try {
            val (code, body) = withContext(Dispatchers.Default) { downloadStation(station) }
            // A code of 0 is reported as having no network; any other code besides 200 is reported
            // as the station not being found.
            if (code != 200) {
                val message = if (code == 0) "Pas de r\u00e9seau" else "Station introuvable (erreur " + code + ")"
                throw ApiException(code, message)
            }
            val latText = String.format(Locale.ROOT, "", station.lat)
            val lonText = String.format(Locale.ROOT, "", station.lon)
            // The name fields are joined by underscores, which is the layout
            // findNearestCachedStation splits back into latitude, longitude and radius.
            val file = File(
                SessionStorage.rootDirectory(),
                "stations/" + latText + "_" + lonText + "_" + station.radiusKm + ".json"
            )
            withContext(Dispatchers.Default) { file.writeText(body) }

            // Drops any parse of an older file with the same name so that the lookup below reads
            // the new body.
            stationDataCache.remove(file.name)
            // Bumping the revision tells collectors of stationsRevision that the cached stations
            // changed.
            SessionStorage.stationsRevision.value = SessionStorage.stationsRevision.value + 1
            withContext(Dispatchers.Main) { showStationDownloaded(context, station) }

            // Returns the nearest cached station to this station's coordinates; !! throws if no
            // cached file is within range.
            return findNearestCachedStation(station.lat, station.lon)!!
        } catch (e: Exception) {
            // Every failure, including the ApiException above, clears the status before it is
            // rethrown.
            statusMessage.value = null
            throw e
        }
    }

    // The bodies of these two are OfflineRegionDownloader kinds 2 and 4: the station file (status,
    // text; 0 and "" without network) and the offline map of the station's area.
    @Suppress("UNCHECKED_CAST")
    private fun downloadStation(station: StationEntry): Pair<Int, String> {
        val result = OfflineRegionDownloader(station, null, 2).invoke(null, null)
        // The downloader's result is accepted either as a ValuePair or as a plain Pair.
        return if (result is ValuePair) Pair(result.first as Int, result.second as String) else result as Pair<Int, String>
    }

    private fun showStationDownloaded(context: Context, station: StationEntry) {
        OfflineRegionDownloader(context, station, null, 4).invoke(null, null)
    }
}
