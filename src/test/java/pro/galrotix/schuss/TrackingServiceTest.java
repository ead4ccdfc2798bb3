/*
 * Calls TrackingService's entry points directly (onStartCommand, onSensorChanged, onDestroy) with
 * Robolectric sensors and simulated GPS fixes. Time moves only when the main looper clock is
 * advanced. setUp resets the static SessionStorage folder and the shared TrackingState, points the
 * backend at port 1, and registers a barometer, an accelerometer and an enabled GPS provider
 * before any service starts. The tests cover barometric smoothing of altitude and the accuracy
 * filter, the events sent to BackendServer, the alarm cancelled by onDestroy, an empty day being
 * deleted, the refusal without permission, and DeclaredMathUtils.analyze on a synthetic queue,
 * lift and run.
 */
package pro.galrotix.schuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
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

/** The events, and the rules and branches of tracking, through the service's own entry points. */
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
        // Sensors are added before any service is created, so they exist when it looks them up.
        SensorManager sensors = app.getSystemService(SensorManager.class);
        barometer = ShadowSensor.newInstance(Sensor.TYPE_PRESSURE);
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(barometer);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * Grants location first; without it the service stops itself, as the permission test shows.
     */
    private TrackingService start() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TrackingService service = Robolectric.buildService(TrackingService.class).create().get();
        service.onStartCommand(new Intent(app, TrackingService.class), 0, 1);
        return service;
    }

    /**
     * Advances the looper clock and runs every task that falls due, such as the 60 s alarm.
     */
    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static TrackingUiState state() {
        return (TrackingUiState) TrackingState.state.getValue();
    }

    /**
     * The longitude is always 6.5; idle() at the end delivers the location and runs what the
     * service posts in response.
     */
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
        // Goes straight to onSensorChanged, without any listener registration.
        service.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build());
    }

    /** A shock, then 50 s of stillness: the fall alert. */
    private void fall(TrackingService service) {
        // 36 m/s² on one axis is the shock; the following readings have a magnitude of about 9.8,
        // gravity alone, once per second for 50 s.
        sensor(service, accelerometer, 36f, 0f, 0f);
        for (int i = 0; i < 50; i++) {
            idle(1);
            sensor(service, accelerometer, 0f, 0.2f, 9.8f);
        }
    }

    private List<String> csv(TrackingService service) throws Exception {
        // One line per stored fix; field 3 is the altitude.
        return Files.readAllLines(SessionStorage.sessionFile(service.startTime).toPath(), StandardCharsets.UTF_8);
    }

    @Test
    public void eachFixIsFilteredAndItsAltitudeSmoothedByTheBarometer() throws Exception {
        TrackingService service = start();
        // The pressure is set before the first fix, so that fix has both values.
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
        // The offset moves only 1 % of the gap, so the second altitude follows the barometer's
        // change rather than the GPS value.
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
        // The pressure is marked -1, and the 700 hPa reading given afterwards changes nothing;
        // altitudes stay the GPS values, 2050 and 2051.
        assertEquals(-1f, service.pressure, 0f);
        idle(1);
        fix(45.3, 2052, 0f, 50f); // worse than 40 m: dropped
        // The 50 m accuracy fix added no line, so there are still 4.
        assertEquals(4, csv(service).size());
    }

    @Test
    public void eventsReachTheBackend() throws Exception {
        System.setProperty("schuss.backend", "http://127.0.0.1:" + BackendServer.start(0, new File("stubs/server/pistes")));
        try {
            TrackingService service = start();
            // The fall gives the "chute" event.
            fall(service);
            for (int i = 0; i < 60; i++) {
                // 60 fixes 1 s apart, each 0.00009° north (about 10 m) and 2 m lower at 10 m/s:
                // one run of about 118 m.
                fix(45.3 + i * 0.00009, 2000 - 2.0 * i, 10f, 5f);
                idle(1);
            }
            // The stop action ends the day, which sends the "journee" summary.
            service.onStartCommand(new Intent(app, TrackingService.class).setAction("stop"), 0, 2);
            // Each event goes out on its own thread: wait for the three of them.
            for (int i = 0; i < 100 && BackendServer.events().size() < 3; i++) Thread.sleep(50);
            Map<String, JSONObject> byType = new HashMap<>();
            for (JSONObject event : BackendServer.events()) byType.put(event.getString("type"), event);
            // The map keeps one event per type, so this checks that three distinct types arrived,
            // not the raw count.
            assertEquals(3, byType.size());
            assertTrue(byType.containsKey("suivi"));
            assertTrue(byType.containsKey("chute"));
            JSONObject day = byType.get("journee");
            assertEquals(1, day.getInt("runs"));
            assertTrue(day.get("drop") instanceof Integer); // whole metres
            // No lift was ridden, so there is no waiting time.
            assertEquals(0, day.getInt("wait"));
            assertEquals("", day.getString("station"));
        } finally {
            BackendServer.stop();
        }
    }

    @Test
    public void destroyDuringTheFallWaitCancelsTheAlarm() {
        TrackingService service = start();
        fall(service);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // The fall leaves the alert notification posted while the alarm is still pending.
        assertNotNull(shadowOf(notifications).getNotification(2));
        service.onDestroy();
        // 61 s passes the moment the alarm would have started.
        idle(61);
        assertFalse(state().alarm);
        assertNull(service.ringtone);
        assertNull(shadowOf(notifications).getNotification(2));
    }

    @Test
    public void stopRightAfterStartDeletesBothFiles() {
        TrackingService service = start();
        // The session file exists from the start, before any fix.
        long start = service.startTime;
        assertTrue(SessionStorage.sessionFile(start).exists());
        // Stopping with no fixes removes both files and resets the state id to 0.
        service.onStartCommand(new Intent(app, TrackingService.class).setAction("stop"), 0, 2);
        assertFalse(SessionStorage.sessionFile(start).exists());
        assertFalse(SessionStorage.jsonFile(start).exists());
        assertEquals(0L, state().id);
    }

    @Test
    public void withoutPermissionTheServiceStopsItself() {
        // No permission is granted here, so the start is refused: startTime stays 0 and no
        // foreground notification is posted.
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
        // 60 s standing still at 0 m/s, the queue before the lift; 3/111320° is 3 m, since 111320
        // m is taken as one degree.
        for (int i = 0; i < 60; i++) points.add(new GpsPoint(t += 1000, lat, 6.5, alt, 5f, 0f)); // queue
        // 150 s climbing 2 m each second at 3 m/s: 300 m up.
        for (int i = 0; i < 150; i++) points.add(new GpsPoint(t += 1000, lat += 3 / 111320.0, 6.5, alt += 2, 5f, 3f));
        // 100 s going down 3 m each second at 12 m/s: 300 m of drop; the bound of 250 leaves room
        // at the ends of the run.
        for (int i = 0; i < 100; i++) points.add(new GpsPoint(t += 1000, lat -= 12 / 111320.0, 6.5, alt -= 3, 5f, 12f));
        TrackAnalysis analysis = DeclaredMathUtils.analyze(points);
        assertEquals(1, analysis.lifts.size());
        RiseSegment lift = analysis.lifts.get(0);
        // The 60 s queue counts as the lift's wait time and is also the day's total.
        assertEquals(60_000L, lift.waitTime);
        assertEquals(60_000L, analysis.totalWaitMillis());
        assertEquals(1, analysis.runs.size());
        assertTrue(analysis.runs.get(0).verticalDrop > 250);
        assertTrue(analysis.totalDrop > 250);
        // The top speed is the 12 m/s given to the run's points, and the direction is that of the
        // last segment.
        assertEquals(12.0, analysis.maxSpeed, 1e-9);
        assertEquals("down", analysis.direction);
        // An empty list gives no runs.
        assertEquals(0, DeclaredMathUtils.analyze(new ArrayList<>()).runs.size());
    }
}
