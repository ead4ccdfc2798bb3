/*
 * Drives MainActivity through the simulated device: opening and the once-a-day "ouverture" event,
 * a tracked day that is analysed and saved, the fall alert with its 112 call, the journal built
 * from session files, and the map's sources and layers. Before each test, the backend and data
 * addresses point at port 1, so every request fails at once unless a test starts BackendServer.
 * ride() feeds GPS fixes 3 s apart in simulated time, and state() reads the shared TrackingState
 * value that the screens show. The tests read the results back from the screen text, from
 * notifications, and from the files SessionStorage writes.
 */
package pro.galrotix.schuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.style.sources.Source;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.BackendServer;
import unnamed.Expression;
import unnamed.GpsPoint;
import unnamed.PisteUtils;
import unnamed.SessionDates;
import unnamed.SessionStorage;
import unnamed.TrackingState;
import unnamed.TrackingUiState;

/** The app through MainActivity and the device: open, track a day, fall alert, journal, map. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "pro.galrotix.schuss")
public class ScreensTest {
    /**
     * A fresh device per test, created in setUp after the addresses are set.
     */
    private Device device;

    @Before
    public void setUp() {
        // Nothing listens there: events fail at once, as without network.
        System.setProperty("schuss.backend", "http://127.0.0.1:1");
        System.setProperty("schuss.data", "http://127.0.0.1:1");
        device = new Device();
    }

    /**
     * Counts the "ouverture" events the server has received; optString gives an empty string for a
     * missing type, which never matches.
     */
    private static int openings() {
        int n = 0;
        for (JSONObject event : BackendServer.events()) {
            n += "ouverture".equals(event.optString("type")) ? 1 : 0;
        }
        return n;
    }

    /**
     * Events leave on other threads, so this polls up to 100 times at 50 ms, about 5 s, then
     * asserts the exact count, so a surplus fails too.
     */
    private static void waitOpenings(int n) throws InterruptedException {
        for (int i = 0; i < 100 && openings() < n; i++) {
            Thread.sleep(50);
        }
        assertEquals(n, openings());
    }

    @Test
    public void openShowsTheTabsAndSendsOuvertureOncePerDay() throws Exception {
        int port = BackendServer.start(0, new File("stubs/server/pistes"));
        try {
            // Only the backend address is set here; the data address stays on port 1.
            System.setProperty("schuss.backend", "http://127.0.0.1:" + port);
            device.open();
            List<String> screen = device.screen();
            assertTrue(screen.toString(), screen.contains("button: Démarrer"));
            assertTrue(screen.contains("tab: Suivi *"));
            assertTrue(screen.contains("tab: Carte"));
            assertTrue(screen.contains("tab: Journal"));
            assertTrue(screen.contains("tab: Amis"));
            waitOpenings(1);
            device.open();
            // A second open on the same day must send nothing; the 300 ms sleep gives a wrongly
            // sent event time to arrive before counting.
            Thread.sleep(300);
            assertEquals(1, openings());
            // The next day: the stored date is yesterday's.
            SessionStorage.preferences().edit().putString("stats_jour", LocalDate.now().minusDays(1).toString()).apply();
            device.open();
            waitOpenings(2);
        } finally {
            BackendServer.stop();
        }
    }

    /**
     * Assumes the shared state holds a TrackingUiState; the cast fails otherwise.
     */
    private static TrackingUiState state() {
        return (TrackingUiState) TrackingState.state.getValue();
    }

    /**
     * Returns null when nothing is posted under that id; the tests use 1 for the tracking summary
     * and 2 for the fall alert.
     */
    private Notification notification(int id) {
        return shadowOf(device.app.getSystemService(NotificationManager.class)).getNotification(id);
    }

    /** A straight line north (dLat < 0: south) at speed m/s, one fix every 3 s. */
    private void ride(int fixes, double lat, double dLat, double alt, double dAlt, float speed) {
        // Each fix is followed by 3 s of simulated time; for example, ride(10, 45.3, 0.00008,
        // 1800, 10, 3f) climbs from 1800 to 1890 m over 30 s.
        for (int i = 0; i < fixes; i++) {
            device.gps(lat + i * dLat, 6.5, alt + i * dAlt, speed, 5f);
            device.waitSeconds(3);
        }
    }

    @Test
    public void demarrerTracksTheDayAndTerminerSavesIt() throws Exception {
        device.open();
        device.tap("Démarrer");
        TrackingService service = device.service;
        // The start time names the session files and must come back as "start" in the saved
        // summary.
        long start = service.startTime;
        assertTrue(device.screen().contains("text: En attente du GPS…"));
        assertEquals("En attente du GPS…", String.valueOf(shadowOf(shadowOf(service).getLastForegroundNotification()).getContentText()));
        // The lift climbs 90 m at 3 m/s, then the run drops 19 × 8 = 152 m at 10 m/s, which the
        // screen shows as 36 km/h.
        ride(10, 45.3, 0.00008, 1800, 10, 3f); // a chairlift
        ride(20, 45.3008, -0.00027, 1900, -8, 10f); // a run
        List<String> screen = device.screen();
        assertTrue(screen.toString(), screen.contains("text: 36 km/h · Descente"));
        assertTrue(screen.contains("text: Dernière descente"));
        // The ride list: the lift, then the run with its start time.
        assertTrue(screen.stream().anyMatch(line -> line.startsWith("text: ↑ Remontée · ")));
        // The run's line reads start time, drop, average speed, then more, so only its shape is
        // matched.
        assertTrue(screen.stream().anyMatch(line -> line.matches("text: \\d\\d:\\d\\d · \\d+ m D− · .* km/h · .*")));
        assertEquals("36 km/h · Descente", String.valueOf(shadowOf(notification(1)).getContentTitle()));
        assertTrue(String.valueOf(shadowOf(notification(1)).getContentText()).matches("1 descente · \\d+ m D− · max 36 km/h"));
        // Analysed every 4 s: the last fix came 3 s after the last analysis.
        assertEquals(30, service.points.size());
        // The summary counts all 30 recorded fixes, while the screen state only has the 29
        // analysed ones.
        assertEquals(29, state().points.size());
        // The day's end is the last recorded fix, not the last analysed one.
        long end = service.points.get(29).timestamp;

        // The first tap only asks for confirmation, with Continuer offered; the day ends on
        // Terminer.
        device.tap("Terminer la journée");
        assertTrue(device.screen().contains("button: Continuer"));
        device.tap("Terminer");
        assertTrue(device.screen().contains("button: Démarrer"));
        // The saved CSV keeps all 30 fixes, including the one after the last analysis.
        assertEquals(30, SessionStorage.loadSession(start).size());
        JSONObject json = new JSONObject(new String(Files.readAllBytes(SessionStorage.jsonFile(start).toPath()), StandardCharsets.UTF_8));
        assertEquals(start, json.getLong("start"));
        assertEquals(end, json.getLong("end"));
        assertEquals(1, json.getInt("runs"));
        assertEquals(1, json.getInt("lifts"));
        // The run alone drops 152 m, and its 19 steps of 0.00027° of latitude cover about 570 m,
        // hence the bounds of 100 m and 500 m.
        assertTrue(json.toString(), json.getDouble("drop") > 100);
        assertTrue(json.getDouble("distance") > 500);
        // Lookups fail on port 1, so no station is found and the field is empty.
        assertEquals("", json.getString("station"));
        // The service ends 1.5 s after the stop.
        device.waitSeconds(2);
        assertNull(device.service);
    }

    @Test
    public void fallAlertRingsUnlessJeVaisBienAndDialsThe112() throws Exception {
        device.open();
        device.tap("Démarrer");
        device.gps(45.3, 6.5, 2000, 0f, 5f);
        // A shock, then 48 s of stillness.
        device.run("accel 0 0 40");
        device.waitSeconds(4);
        device.run("accel 0 0 9.81");
        // The shock at 40 m/s², then still readings of 9.81 that span 49 s in all, lead to the
        // alert.
        device.waitSeconds(45);
        device.run("accel 0 0 9.81");
        List<String> screen = device.screen();
        assertTrue(screen.toString(), screen.contains("text: Chute détectée"));
        assertEquals("Chute détectée", String.valueOf(shadowOf(notification(2)).getContentTitle()));
        // The alert first shows without ringing; the alarm starts only after 60 more seconds with
        // no answer.
        assertFalse(state().alarm);
        device.waitSeconds(60);
        assertTrue(state().alarm);
        device.tap("Appeler le 112");
        // The device records the intents the app starts; ACTION_DIAL to tel:112 opens the dialler
        // with the number, without placing the call.
        Intent dial = device.opened.get(0);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:112", String.valueOf(dial.getData()));
        // "Je vais bien" must clear the alert time, the alarm, the ringtone, notification 2 and
        // the banner, while the day keeps running.
        device.tap("Je vais bien");
        assertEquals(0L, state().alertTime);
        assertFalse(state().alarm);
        assertNull(device.service.ringtone);
        assertNull(notification(2));
        assertFalse(device.screen().contains("text: Chute détectée"));
        assertTrue(device.screen().contains("button: Terminer la journée"));
    }

    private static String day(long start) {
        // Formats with the app's own SessionDates.dateFormat, so the expected line follows its
        // pattern and time zone.
        return "text: " + SessionDates.dateFormat.format(new Date(start));
    }

    @Test
    public void journalListsSumsAndDeletesDays() throws Exception {
        File sessions = new File(device.app.getFilesDir(), "sessions");
        sessions.mkdirs();
        long older = 1700000000000L;
        long newer = 1710000000000L;
        // The older day has both its CSV and a summary JSON, so the journal can read its figures
        // directly.
        Files.write(new File(sessions, older + ".csv").toPath(), (older + ",45.3,6.5,2000.0,5.0,10.0\n").getBytes(StandardCharsets.UTF_8));
        Files.write(new File(sessions, older + ".json").toPath(), ("{\"start\":" + older + ",\"end\":" + older
                + ",\"station\":\"Les Arcs\",\"distance\":3000,\"drop\":500,\"maxSpeed\":15,\"runs\":3,\"lifts\":2,\"wait\":0}").getBytes(StandardCharsets.UTF_8));
        StringBuilder csv = new StringBuilder();
        // The newer day has only a CSV: 20 fixes 3 s apart, moving north while dropping 6 m each,
        // about 114 m in all, so the journal must rebuild its summary.
        for (int i = 0; i < 20; i++) {
            csv.append(newer + i * 3000L).append(',').append(45.3 + i * 0.00027).append(",6.5,").append(2000 - 6.0 * i).append(",5.0,10.0\n");
        }
        // A line with a non-numeric longitude, which loading skips; that is why 20 points, not 21,
        // come back.
        csv.append(newer + 100).append(",45.3,abc,2000.0,5.0,10.0\n");
        Files.write(new File(sessions, newer + ".csv").toPath(), csv.toString().getBytes(StandardCharsets.UTF_8));
        device.open();
        // Starting a day creates a third session; the journal must leave it out, hence "2
        // jour(s)".
        device.tap("Démarrer"); // the running day: left out of the journal
        device.tap("Journal");
        device.waitFor("2 jour(s)");
        List<String> screen = device.screen();
        // The newer day is listed above the older one.
        assertTrue(screen.toString(), screen.indexOf(day(newer)) >= 0 && screen.indexOf(day(newer)) < screen.indexOf(day(older)));
        File json = SessionStorage.jsonFile(newer);
        assertTrue(json.exists());
        assertEquals(20, SessionStorage.loadSession(newer).size());
        JSONObject rebuilt = new JSONObject(new String(Files.readAllBytes(json.toPath()), StandardCharsets.UTF_8));
        // The total line adds the older day's stored 500 m and 3 runs to the rebuilt day's
        // figures.
        assertTrue(screen.contains("text: 2 jour(s) · " + PisteUtils.formatMeters(500 + rebuilt.getDouble("drop")) + " D− · "
                + (3 + rebuilt.getInt("runs")) + " descentes"));
        // The first Supprimer belongs to the top day, the newer one, and only opens a confirmation
        // with Annuler.
        device.tap("Supprimer");
        assertTrue(device.screen().contains("button: Annuler"));
        device.tap("Annuler");
        assertTrue(json.exists());
        assertTrue(device.screen().contains(day(newer)));
        device.tap("Supprimer");
        // The second Supprimer confirms; both the summary and the CSV of that day are removed.
        device.tap("Supprimer");
        assertFalse(json.exists());
        assertFalse(SessionStorage.sessionFile(newer).exists());
        device.waitFor("1 jour(s)");
        assertFalse(device.screen().contains(day(newer)));
        assertTrue(device.screen().contains(day(older)));
    }

    /**
     * Parses a GeoJSON source's content into its features; the cast fails if the source is of
     * another type.
     */
    private static JSONArray features(Style style, String source) throws Exception {
        return new JSONObject(((GeoJsonSource) style.getSource(source)).getGeoJson()).getJSONArray("features");
    }

    @Test
    public void carteDrawsTheLayersTheTraceAndThePosition() throws Exception {
        device.open();
        device.tap("Démarrer");
        // Three fixes heading south, 6 m lower each, at 10 m/s.
        ride(3, 45.3, -0.00027, 2000, -6, 10f);
        device.tap("Carte");
        MapLibreMap map = device.mapView().maplibreMap;
        Style style = map.getStyle();
        assertEquals("https://tiles.openfreemap.org/styles/liberty", style.getUri());
        List<String> sources = new ArrayList<>();
        for (Source source : style.getSources()) {
            sources.add(source.getId());
        }
        // Sources and layers are listed in the order they were added; later layers draw above
        // earlier ones, so the user's dot "moi-c" ends up on top.
        assertEquals(Arrays.asList("pistes", "trace", "moi", "amis"), sources);
        List<String> layers = new ArrayList<>();
        for (Layer layer : style.getLayers()) {
            layers.add(layer.getId() + "/" + layer.getSourceId());
        }
        assertEquals(Arrays.asList("pistes-l/pistes", "lifts-l/pistes", "noms/pistes", "trace-l/trace", "amis-c/amis",
                "amis-n/amis", "moi-c/moi"), layers);
        // Pistes and lifts told apart by "k", pistes coloured by their level "l".
        Layer pistes = style.getLayer("pistes-l");
        assertArrayEquals(new Object[]{"==", new Object[]{"get", "k"}, "piste"}, pistes.getFilter());
        assertArrayEquals(new Object[]{"==", new Object[]{"get", "k"}, "lift"}, style.getLayer("lifts-l").getFilter());
        Object[] colour = ((Expression) pistes.getProperties().get("line-color").value).toArray();
        // A match expression: "match", the input, five level/colour pairs, then a fallback, so 2 +
        // 10 + 1 = 13 entries; "noir" at index 8 is the fourth label, and index 12 is the fallback
        // colour.
        assertEquals(13, colour.length);
        assertEquals("match", colour[0]);
        assertArrayEquals(new Object[]{"get", "l"}, (Object[]) colour[1]);
        assertEquals("vert", colour[2]);
        assertArrayEquals(new Object[]{"to-color", "rgba(30, 158, 74, 1.0)"}, (Object[]) colour[3]);
        assertEquals("noir", colour[8]);
        assertArrayEquals(new Object[]{"to-color", "rgba(122, 133, 148, 1.0)"}, (Object[]) colour[12]);
        assertEquals(3.5f, pistes.getProperties().get("line-width").value);
        // No station is found (README, hidden strings): no pistes.
        assertEquals(0, features(style, "pistes").length());

        // The trace holds the analysed points (the three fixes), "moi" and the camera the last fix.
        GpsPoint last = state().current;
        // All three fixes were analysed, so the trace has three coordinates, ending at the current
        // point.
        assertEquals(3, state().points.size());
        JSONArray line = features(style, "trace").getJSONObject(0).getJSONObject("geometry").getJSONArray("coordinates");
        assertEquals(3, line.length());
        assertEquals(last.latitude, line.getJSONArray(2).getDouble(1), 1e-9);
        assertEquals(6.5, line.getJSONArray(2).getDouble(0), 1e-9);
        JSONArray me = features(style, "moi").getJSONObject(0).getJSONObject("geometry").getJSONArray("coordinates");
        assertEquals(last.latitude, me.getDouble(1), 1e-9);
        assertEquals(6.5, me.getDouble(0), 1e-9);
        CameraPosition camera = map.getCameraPosition();
        assertEquals(last.latitude, camera.target.getLatitude(), 1e-9);
        assertEquals(6.5, camera.target.getLongitude(), 1e-9);
        // The camera centres on the last fix at zoom 14.5.
        assertEquals(14.5, camera.zoom, 0.0);
    }
}
