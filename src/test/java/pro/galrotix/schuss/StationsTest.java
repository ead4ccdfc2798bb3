/*
 * Drives station search, the nearby list and station download from the Carte tab against a local
 * BackendServer serving stubs/server/pistes. Fine location is granted, so "Autour de moi" can read
 * the last known position. During a download, it collects StationRepository's status messages on
 * an unconfined coroutine scope, then checks the offline map region that was registered and how
 * its progress is reported. It then starts tracking to see the first fix fetch the nearest
 * station, tries a station the server answers with 404, and, once the server is stopped, checks
 * the no-network message.
 */
package pro.galrotix.schuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.offline.OfflineRegionStatus;
import org.maplibre.android.offline.OfflineTilePyramidRegionDefinition;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.BackendServer;
import unnamed.SessionStorage;
import unnamed.StationRepository;

/** Stations through the Carte tab: search, nearby, download of a station with the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "pro.galrotix.schuss")
public class StationsTest {
    @Test
    public void searchNearbyAndDownload() throws Exception {
        int port = BackendServer.start(0, new File("stubs/server/pistes"));
        System.setProperty("schuss.data", "http://127.0.0.1:" + port);
        System.setProperty("schuss.backend", "http://127.0.0.1:" + port);
        Device device = new Device();
        try {
            // Granted before the app opens, so the location can be read when "Autour de moi" is
            // tapped.
            shadowOf(device.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            device.open();
            device.tap("Carte");
            // "Autour de moi": the last known location, Paris then Val Thorens.
            device.gps(48.85, 2.35, 35, 0f, 5f);
            device.tap("Autour de moi");
            device.waitFor("Aucune station trouvée");
            assertTrue(device.screen().contains("text: Aucune station trouvée"));
            // A partial, lower-case query still lists Val Thorens.
            device.type("thorens");
            device.tap("Chercher");
            device.waitFor("button: Val Thorens");
            assertTrue(device.screen().toString(), device.screen().contains("button: Val Thorens"));
            device.type("nulle part");
            device.tap("Chercher");
            device.waitFor("Aucune station trouvée");
            assertTrue(device.screen().contains("text: Aucune station trouvée"));
            // Next to Val Thorens, the nearby list shows it along with the button to download it.
            device.gps(45.30, 6.58, 2300, 0f, 5f);
            device.tap("Autour de moi");
            device.waitFor("button: Ajouter une station");
            List<String> screen = device.screen();
            assertTrue(screen.toString(), screen.containsAll(Arrays.asList("text: Val Thorens", "button: Ajouter une station")));

            // A synchronized list, since emissions may be appended from other threads while the
            // test reads it; the unconfined dispatcher runs the collector on the emitting thread,
            // so no emission is skipped.
            List<Object> status = Collections.synchronizedList(new ArrayList<>());
            FlowKt.launchIn(FlowKt.onEach(StationRepository.INSTANCE.getStatusMessage(), (value, c) -> {
                status.add(value);
                return Unit.INSTANCE;
            }), CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
            device.tap("Ajouter une station");
            // The blank file-name format of StationRepository.kt: the file is written as "__5.0.json",
            // whose name gives no position back, so the station is not found again after the download.
            device.waitFor("Téléchargement impossible");
            assertTrue(device.screen().toString(), device.screen().contains("text: Téléchargement impossible"));
            // The leading null is the value held when collection began; the trailing null is the
            // message cleared once more.
            assertEquals(Arrays.asList(null, "Pistes…", "Carte 0 %", null), status);
            File file = new File(SessionStorage.rootDirectory(), "stations/__5.0.json");
            assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("Val Thorens"));
            // The offline map: the station's area (its 5 km and 2 more) at zoom 10-15, and its progress.
            List<OfflineRegion> regions = OfflineManager.getInstance(device.app).getRegions();
            OfflineRegion region = regions.get(regions.size() - 1);
            assertEquals("Val Thorens", new String(region.getMetadata(), StandardCharsets.UTF_8));
            OfflineTilePyramidRegionDefinition area = (OfflineTilePyramidRegionDefinition) region.getDefinition();
            // For the station at latitude 45.297, 7 km is 7/111 ≈ 0.0631° of latitude, so the
            // north edge is about 45.360; in longitude, the same distance is divided by cos
            // 45.297° ≈ 0.703, giving about 0.0897°, so the west edge is about 6.490.
            assertEquals(45.297 + 7 / 111.0, area.getBounds().getLatNorth(), 1e-9);
            assertEquals(6.58 - 7 / 111.0 / Math.cos(Math.toRadians(45.297)), area.getBounds().getLonWest(), 1e-9);
            assertEquals(10.0, area.getMinZoom(), 0.0);
            assertEquals(15.0, area.getMaxZoom(), 0.0);
            assertEquals(OfflineRegion.STATE_ACTIVE, region.getDownloadState());
            // 30 of 120 resources done is 25 %, reported through the same status message.
            region.getObserver().onStatusChanged(new OfflineRegionStatus(30, 120));
            assertEquals("Carte 25 %", StationRepository.INSTANCE.getStatusMessage().getValue());

            // While tracking, the first fix looks the closest station up and downloads it; the blank
            // file name again gives the service no station.
            assertTrue(file.delete());
            device.tap("Suivi");
            device.tap("Démarrer");
            device.gps(45.30, 6.58, 2300, 0f, 5f);
            // Polls until the download has written the file.
            device.waitUntil(file::exists);
            assertTrue(file.exists());
            assertNull(device.service.station);
            device.tap("Carte");

            device.type("chamonix");
            device.tap("Chercher");
            device.waitFor("button: Chamonix-Mont-Blanc");
            device.tap("Chamonix-Mont-Blanc");
            device.tap("Ajouter une station");
            // Chamonix is listed by the search, but its download gets a 404 from the server, which
            // the screen reports with the code.
            device.waitFor("Station introuvable (erreur 404)");
            assertTrue(device.screen().contains("text: Station introuvable (erreur 404)"));
        } finally {
            BackendServer.stop();
        }
        // Runs after the server is stopped, so the download cannot connect.
        device.tap("Ajouter une station");
        device.waitFor("Pas de réseau");
        assertTrue(device.screen().contains("text: Pas de réseau"));
    }
}
