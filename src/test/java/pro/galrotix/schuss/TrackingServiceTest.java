package pro.galrotix.schuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSystem;

import server.BackendServer;
import unnamed.DeclaredMathUtils;
import unnamed.GpsPoint;
import unnamed.RiseSegment;
import unnamed.SessionStorage;
import unnamed.TrackAnalysis;
import unnamed.TrackingState;
import unnamed.TrackingUiState;

/** The tracking service's jobs (issue 5), driven through its own entry points under Robolectric. */
// The service's own package is instrumented so that its System.currentTimeMillis() follows the
// looper clock.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "pro.galrotix.schuss")
public class TrackingServiceTest {

    private Application app;
    private Sensor barometer;
    private Sensor accelerometer;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Static state outlives a test: each test gets its own files folder and an idle state.
        SessionStorage.rootDir = null;
        TrackingState.state.setValue(new TrackingUiState(0L, 127));
        // Nothing listens there: events and lookups fail at once, as without network.
        System.setProperty("schuss.backend", "http://127.0.0.1:1");
        System.setProperty("schuss.data", "http://127.0.0.1:1");
        SensorManager sensors = app.getSystemService(SensorManager.class);
        barometer = ShadowSensor.newInstance(Sensor.TYPE_PRESSURE);
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(barometer);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    private TrackingService start() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TrackingService service = Robolectric.buildService(TrackingService.class).create().get();
        service.onStartCommand(new Intent(app, TrackingService.class), 0, 1);
        return service;
    }

    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static TrackingUiState state() {
        return (TrackingUiState) TrackingState.state.getValue();
    }

    private void fix(double lat, double altitude, float speed, float accuracy) {
        Location loc = new Location(LocationManager.GPS_PROVIDER);
        loc.setLatitude(lat);
        loc.setLongitude(6.5);
        loc.setAltitude(altitude);
        loc.setSpeed(speed);
        loc.setAccuracy(accuracy);
        loc.setTime(ShadowSystem.currentTimeMillis()); // the looper clock, as the service reads it
        loc.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(loc);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void sensor(TrackingService service, Sensor sensor, float... values) {
        service.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build());
    }

    private List<String> csv(TrackingService service) throws Exception {
        return Files.readAllLines(SessionStorage.sessionFile(service.startTime).toPath(), StandardCharsets.UTF_8);
    }

    private static String title(Notification n) {
        return String.valueOf(shadowOf(n).getContentTitle());
    }

    @Test
    public void startGoesForeground() {
        TrackingService service = start();
        assertTrue(service.startTime > 0);
        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());
        Notification n = shadowOf(service).getLastForegroundNotification();
        assertEquals("C'est parti", title(n));
        assertEquals("En attente du GPS…", String.valueOf(shadowOf(n).getContentText()));
        assertEquals(service.startTime, state().id);
        assertTrue(SessionStorage.sessionFile(service.startTime).exists());
        assertTrue(shadowOf(app.getSystemService(SensorManager.class)).hasListener(service, accelerometer));
    }

    @Test
    public void descentIsStoredAnalysedAndShown() throws Exception {
        TrackingService service = start();
        for (int i = 0; i < 60; i++) {
            fix(45.3 + i * 0.00009, 2000 - 2.0 * i, 10f, 5f);
            idle(1);
        }
        fix(45.31, 1000, 10f, 50f); // worse than 40 m: dropped
        assertEquals(60, csv(service).size());
        assertEquals(60, service.points.size());
        String[] first = csv(service).get(0).split(",");
        assertEquals(6, first.length);
        assertEquals("2000.0", first[3]);
        TrackingUiState s = state();
        assertEquals(service.points.get(59), s.current);
        // The last analysis ran at the 57th fix (every 4 s).
        assertEquals(57, s.points.size());
        assertEquals(1, s.analysis.runs.size());
        assertTrue(s.analysis.totalDrop > 100);
        assertEquals("down", s.analysis.direction);
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals("36 km/h · Descente", title(n));
        assertTrue(String.valueOf(shadowOf(n).getContentText()).startsWith("1 descente · "));
        assertTrue(String.valueOf(shadowOf(n).getContentText()).endsWith(" D− · max 36 km/h"));

        // "stop" writes the summary and resets the state; the service ends 1.5 s later.
        long start = service.startTime;
        service.onStartCommand(new Intent(app, TrackingService.class).setAction("stop"), 0, 2);
        JSONObject json = new JSONObject(new String(Files.readAllBytes(SessionStorage.jsonFile(start).toPath()),
                StandardCharsets.UTF_8));
        assertEquals(start, json.getLong("start"));
        assertEquals(service.points.get(59).timestamp, json.getLong("end"));
        assertEquals(1, json.getInt("runs"));
        assertEquals(0, json.getInt("lifts"));
        assertTrue(json.getDouble("drop") > 100);
        assertTrue(json.getDouble("distance") > 500);
        assertEquals("", json.getString("station"));
        assertEquals(0L, state().id);
        assertNull(state().current);
        assertEquals(0L, service.startTime);
        idle(2);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void altitudeFollowsTheBarometer() throws Exception {
        TrackingService service = start();
        sensor(service, barometer, 800f);
        fix(45.3, 2000, 0f, 5f);
        idle(1);
        // The first fix with both values anchors the offset: the altitude is the GPS one.
        double baro0 = SensorManager.getAltitude(1013.25f, 800f);
        double offset = 2000 - baro0;
        sensor(service, barometer, 799.9f);
        fix(45.3, 2000, 0f, 5f);
        idle(1);
        // Then the barometer gives the relief and the offset moves 1 % toward the GPS difference.
        double baro1 = SensorManager.getAltitude(1013.25f, 799.9f);
        offset += 0.01 * (2000 - baro1 - offset);
        List<String> lines = csv(service);
        assertEquals(2000.0, Double.parseDouble(lines.get(0).split(",")[3]), 1e-6);
        assertEquals(baro1 + offset, Double.parseDouble(lines.get(1).split(",")[3]), 1e-6);
        // GPS relief over 40 m while the barometer moved under 3 m: the barometer is dropped for good.
        fix(45.3, 2050, 0f, 5f);
        idle(1);
        sensor(service, barometer, 700f);
        fix(45.3, 2051, 0f, 5f);
        lines = csv(service);
        assertEquals(2050.0, Double.parseDouble(lines.get(2).split(",")[3]), 1e-6);
        assertEquals(2051.0, Double.parseDouble(lines.get(3).split(",")[3]), 1e-6);
        assertEquals(-1f, service.pressure, 0f);
    }

    @Test
    public void fallAlertRingsThenOkClearsIt() {
        TrackingService service = start();
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        sensor(service, accelerometer, 36f, 0f, 0f); // 3.7 g
        for (int i = 0; i < 50; i++) {
            idle(1);
            sensor(service, accelerometer, 0f, 0.2f, 9.8f);
        }
        assertTrue(state().alertTime > 0);
        assertEquals("Chute détectée", title(shadowOf(nm).getNotification(2)));
        assertFalse(state().alarm);
        idle(60);
        assertTrue(state().alarm);
        service.onStartCommand(new Intent(app, TrackingService.class).setAction("ok"), 0, 2);
        assertNull(shadowOf(nm).getNotification(2));
        assertEquals(0L, state().alertTime);
        assertFalse(state().alarm);
        assertNull(service.ringtone);
    }


    @Test
    public void eventsReachTheBackend() throws Exception {
        System.setProperty("schuss.backend", "http://127.0.0.1:" + BackendServer.start(0, new File("stubs/server/pistes")));
        try {
            TrackingService service = start();
            sensor(service, accelerometer, 36f, 0f, 0f);
            for (int i = 0; i < 50; i++) {
                idle(1);
                sensor(service, accelerometer, 0f, 0.2f, 9.8f);
            }
            for (int i = 0; i < 60; i++) {
                fix(45.3 + i * 0.00009, 2000 - 2.0 * i, 10f, 5f);
                idle(1);
            }
            service.onStartCommand(new Intent(app, TrackingService.class).setAction("stop"), 0, 2);
            // Each event goes out on its own thread: wait for the three of them.
            for (int i = 0; i < 100 && BackendServer.events().size() < 3; i++) Thread.sleep(50);
            Map<String, JSONObject> byType = new HashMap<>();
            for (JSONObject event : BackendServer.events()) byType.put(event.getString("type"), event);
            assertEquals(3, byType.size());
            assertTrue(byType.containsKey("suivi"));
            assertTrue(byType.containsKey("chute"));
            JSONObject day = byType.get("journee");
            assertEquals(1, day.getInt("runs"));
            assertTrue(day.get("drop") instanceof Integer); // whole metres
            assertEquals(0, day.getInt("wait"));
            assertEquals("", day.getString("station"));
        } finally {
            BackendServer.stop();
        }
    }

    @Test
    public void stopRightAfterStartDeletesBothFiles() {
        TrackingService service = start();
        long start = service.startTime;
        assertTrue(SessionStorage.sessionFile(start).exists());
        service.onStartCommand(new Intent(app, TrackingService.class).setAction("stop"), 0, 2);
        assertFalse(SessionStorage.sessionFile(start).exists());
        assertFalse(SessionStorage.jsonFile(start).exists());
        assertEquals(0L, state().id);
    }

    @Test
    public void withoutPermissionTheServiceStopsItself() {
        TrackingService service = Robolectric.buildService(TrackingService.class).create().get();
        service.onStartCommand(new Intent(app, TrackingService.class), 0, 1);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertEquals(0L, service.startTime);
        assertNull(shadowOf(service).getLastForegroundNotification());
    }

    @Test
    public void analysisFindsTheLiftAndTheRun() {
        List<GpsPoint> points = new ArrayList<>();
        long t = 1_700_000_000_000L;
        double lat = 45.3;
        double alt = 1500;
        for (int i = 0; i < 60; i++) points.add(new GpsPoint(t += 1000, lat, 6.5, alt, 5f, 0f)); // queue
        for (int i = 0; i < 150; i++) points.add(new GpsPoint(t += 1000, lat += 3 / 111320.0, 6.5, alt += 2, 5f, 3f));
        for (int i = 0; i < 100; i++) points.add(new GpsPoint(t += 1000, lat -= 12 / 111320.0, 6.5, alt -= 3, 5f, 12f));
        TrackAnalysis analysis = DeclaredMathUtils.analyze(points);
        assertEquals(1, analysis.lifts.size());
        RiseSegment lift = analysis.lifts.get(0);
        assertEquals(60_000L, lift.waitTime);
        assertEquals(60_000L, analysis.totalWaitMillis());
        assertEquals(1, analysis.runs.size());
        assertTrue(analysis.runs.get(0).verticalDrop > 250);
        assertTrue(analysis.totalDrop > 250);
        assertEquals(12.0, analysis.maxSpeed, 1e-9);
        assertEquals("down", analysis.direction);
        assertEquals(0, DeclaredMathUtils.analyze(new ArrayList<>()).runs.size());
    }

    @Test
    public void loadSessionSkipsBadLines() throws Exception {
        SessionStorage.init(app);
        File file = SessionStorage.sessionFile(42L);
        Files.write(file.toPath(), ("1000,45.3,6.5,2000.0,5.0,NaN\n"
                + "2000,45.3,x,2000.0,5.0,3.0\n"
                + "3000,45.3\n"
                + "4000,45.4,6.6,1990.5,4.0,2.5\n").getBytes(StandardCharsets.UTF_8));
        List points = SessionStorage.loadSession(42L);
        assertEquals(2, points.size());
        GpsPoint last = (GpsPoint) points.get(1);
        assertEquals(4000L, last.timestamp);
        assertEquals(1990.5, last.altitude, 0);
        assertTrue(Float.isNaN(((GpsPoint) points.get(0)).speed));
        assertTrue(SessionStorage.loadSession(43L).isEmpty());
    }
}
