package pro.galrotix.schuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.BackendServer;
import unnamed.PisteUtils;
import unnamed.SessionDates;
import unnamed.SessionStorage;
import unnamed.TrackingState;
import unnamed.TrackingUiState;

/** Jobs 1-4 through MainActivity and the device: open, track a day, fall alert, journal. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "pro.galrotix.schuss")
public class ScreensTest {
    private Device device;

    @Before
    public void setUp() {
        // Nothing listens there: events fail at once, as without network.
        System.setProperty("schuss.backend", "http://127.0.0.1:1");
        System.setProperty("schuss.data", "http://127.0.0.1:1");
        device = new Device();
    }

    private static int openings() {
        int n = 0;
        for (JSONObject event : BackendServer.events()) {
            n += "ouverture".equals(event.optString("type")) ? 1 : 0;
        }
        return n;
    }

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

    /** A straight descent at 10 m/s, one fix every 3 s. */
    private void descend(int fixes) {
        for (int i = 0; i < fixes; i++) {
            device.gps(45.3 + i * 0.00027, 6.5, 2000 - 6.0 * i, 10f, 5f);
            device.waitSeconds(3);
        }
    }

    @Test
    public void demarrerTracksTheDayAndTerminerSavesIt() throws Exception {
        device.open();
        device.tap("Démarrer");
        assertNotNull(device.service);
        long start = device.service.startTime;
        assertTrue(device.screen().contains("text: En attente du GPS…"));
        descend(20);
        List<String> screen = device.screen();
        assertTrue(screen.toString(), screen.contains("text: 36 km/h · Descente"));
        assertTrue(screen.contains("text: Dernière descente"));
        device.tap("Terminer la journée");
        assertTrue(device.screen().contains("button: Continuer"));
        device.tap("Terminer");
        assertTrue(SessionStorage.jsonFile(start).exists());
        assertEquals(1, new JSONObject(new String(Files.readAllBytes(SessionStorage.jsonFile(start).toPath()), StandardCharsets.UTF_8)).getInt("runs"));
        assertTrue(device.screen().contains("button: Démarrer"));
    }

    @Test
    public void fallAlertShowsInTheAppAndJeVaisBienClearsIt() throws Exception {
        device.open();
        device.tap("Démarrer");
        device.gps(45.3, 6.5, 2000, 0f, 5f);
        device.run("accel 0 0 40");
        device.waitSeconds(4);
        device.run("accel 0 0 9.81");
        device.waitSeconds(45);
        device.run("accel 0 0 9.81");
        List<String> screen = device.screen();
        assertTrue(screen.toString(), screen.contains("text: Chute détectée"));
        device.tap("Appeler le 112");
        Intent dial = device.opened.get(0);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:112", String.valueOf(dial.getData()));
        device.tap("Je vais bien");
        assertEquals(0L, ((TrackingUiState) TrackingState.state.getValue()).alertTime);
        assertFalse(device.screen().contains("text: Chute détectée"));
        assertTrue(device.screen().contains("button: Terminer la journée"));
    }

    private static String day(long start) {
        return "text: " + SessionDates.dateFormat.format(new Date(start));
    }

    @Test
    public void journalListsSumsAndDeletesDays() throws Exception {
        File sessions = new File(device.app.getFilesDir(), "sessions");
        sessions.mkdirs();
        long older = 1700000000000L;
        long newer = 1710000000000L;
        Files.write(new File(sessions, older + ".csv").toPath(), (older + ",45.3,6.5,2000.0,5.0,10.0\n").getBytes(StandardCharsets.UTF_8));
        Files.write(new File(sessions, older + ".json").toPath(), ("{\"start\":" + older + ",\"end\":" + older
                + ",\"station\":\"Les Arcs\",\"distance\":3000,\"drop\":500,\"maxSpeed\":15,\"runs\":3,\"lifts\":2,\"wait\":0}").getBytes(StandardCharsets.UTF_8));
        StringBuilder csv = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            csv.append(newer + i * 3000L).append(',').append(45.3 + i * 0.00027).append(",6.5,").append(2000 - 6.0 * i).append(",5.0,10.0\n");
        }
        csv.append(newer + 100).append(",45.3,abc,2000.0,5.0,10.0\n");
        Files.write(new File(sessions, newer + ".csv").toPath(), csv.toString().getBytes(StandardCharsets.UTF_8));
        device.open();
        device.tap("Démarrer"); // the running day: left out of the journal
        device.tap("Journal");
        device.waitFor("2 jour(s)");
        List<String> screen = device.screen();
        assertTrue(screen.toString(), screen.indexOf(day(newer)) >= 0 && screen.indexOf(day(newer)) < screen.indexOf(day(older)));
        File json = SessionStorage.jsonFile(newer);
        assertTrue(json.exists());
        assertEquals(20, SessionStorage.loadSession(newer).size());
        JSONObject rebuilt = new JSONObject(new String(Files.readAllBytes(json.toPath()), StandardCharsets.UTF_8));
        assertTrue(screen.contains("text: 2 jour(s) · " + PisteUtils.formatMeters(500 + rebuilt.getDouble("drop")) + " D− · "
                + (3 + rebuilt.getInt("runs")) + " descentes"));
        device.tap("Supprimer");
        assertTrue(device.screen().contains("button: Annuler"));
        device.tap("Annuler");
        assertTrue(json.exists());
        assertTrue(device.screen().contains(day(newer)));
        device.tap("Supprimer");
        device.tap("Supprimer");
        assertFalse(json.exists());
        assertFalse(SessionStorage.sessionFile(newer).exists());
        device.waitFor("1 jour(s)");
        assertFalse(device.screen().contains(day(newer)));
        assertTrue(device.screen().contains(day(older)));
    }
}
