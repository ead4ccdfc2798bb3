/*
 * Runs a foreground ski-tracking session. A "stop" intent saves and analyses the trace and then
 * tears everything down, an "ok" intent dismisses a fall alert, and any other intent starts GPS,
 * barometer and accelerometer listening. Each accepted fix goes into an in-memory list and a CSV
 * session file, with altitude taken from the barometer anchored to GPS unless the barometer is
 * judged flat and dropped. Every 4 s the whole trace is re-analysed, runs and lifts are labelled
 * against the station's piste polygons, and the shared TrackingState flow and the notification are
 * refreshed. startTime acts as the running flag: zero means idle, and both stop and onDestroy base
 * their cleanup on it.
 */
package pro.galrotix.schuss;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.Ringtone;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;
import androidx.core.content.ContextCompat;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import unnamed.Station;
import unnamed.DownSegment;
import unnamed.RiseSegment;
import unnamed.StationLookup;
import unnamed.TrackingState;
import unnamed.DeclaredMathUtils;
import unnamed.TrackingUiState;
import unnamed.ServiceTask;
import unnamed.GpsPoint;
import unnamed.TrackingSetup;
import unnamed.StationRepository;
import unnamed.ValuePair;
import unnamed.ApiCoroutine;
import unnamed.PisteUtils;
import unnamed.SessionStorage;
import unnamed.PolygonRegion;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import unnamed.StatsUploader;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.LongHolder;
import unnamed.LiveShareEnd;
import unnamed.NotificationBuilder;
import unnamed.BadgeCounter;
import unnamed.TrackAnalysis;

/**
 * Service premier plan : suit le GPS et le baromètre, écrit la session, dérive la journée
 * via {@link DeclaredMathUtils}, détecte les chutes.
 */
public final class TrackingService extends Service implements LocationListener, SensorEventListener {

    // Read by MainActivity at start.
    public static int state;
    /**
     * Main-thread handler for the delayed alarm and the post-stop task; location fixes are
     * requested on the same main looper.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Every accepted fix of the current session, in arrival order; the 4 s analysis and the final
     * save each work on a copy taken with toList.
     */
    public final ArrayList<GpsPoint> points = new ArrayList<>();
    /**
     * Name and difficulty per segment key, stored only when a polygon match is found, so unmatched
     * segments are searched again on the next tick; lift entries hold an empty second value.
     */
    public final HashMap<Object, ValuePair> labelCache = new HashMap<>();
    /**
     * CSV writer for the session file; null when idle, and fixes are written only while it is set.
     */
    public BufferedWriter writer;
    /**
     * Wall-clock start of the session in ms, also the key for the session files; 0 means no
     * session is running.
     */
    public long startTime;
    /**
     * Time of the last full analysis; starting at 0 makes the first accepted fix trigger one.
     */
    public long lastUpdateTime;
    /**
     * Time of the last live-share send, checked against a 20 s interval; starting at 0 lets the
     * first eligible fix send.
     */
    public long lastShareTime;
    /**
     * Station whose piste polygons label runs and lifts; set from the cache on the first fix only.
     */
    public Station station;
    /**
     * Alarm sound; dismissAlert stops it and clears the reference.
     */
    public Ringtone ringtone;
    // 0 : pas encore de mesure ; -1 : baromètre écarté.
    public float pressure;
    /**
     * Metres added to barometric altitude to match GPS mean-sea-level altitude; NaN until the
     * first fix that has both.
     */
    public double altitudeOffset = Double.NaN;
    // Étendue des altitudes vues : grand écart GPS + faible variation baro ⇒ baro ignoré.
    public double minPressureAltitude = Double.MAX_VALUE, maxPressureAltitude = -Double.MAX_VALUE;
    /**
     * Range of GPS altitudes seen, compared with the barometric range to decide whether the
     * barometer is dropped; the start values make the first reading both the min and the max.
     */
    public double minMslAltitude = Double.MAX_VALUE, maxMslAltitude = -Double.MAX_VALUE;
    /**
     * Partial wake lock held from session start until stop or destroy.
     */
    public PowerManager.WakeLock wakeLock;
    /**
     * Time of the last strong shock, or -1 when no fall is pending; cleared by GPS speed above 2
     * m/s and by the stillness checks.
     */
    public final LongHolder freefall = new LongHolder();
    /**
     * Scope for station lookup and live-share coroutines on the main dispatcher, cancelled as a
     * whole in onDestroy.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getMain()));
    /**
     * Alarm posted 60 s after a fall alert; the same instance must be kept so that dismissAlert
     * can remove it with removeCallbacks.
     */
    public final ServiceTask alarmTask = new ServiceTask(this, (byte) 1);

    {
        // Because this starts at -1, the accelerometer stillness checks do nothing until a shock
        // sets a timestamp.
        freefall.value = -1L; // aucun choc en attente
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    } // service non lié

    /**
     * Every path returns START_NOT_STICKY, so the system does not recreate the service with a null
     * intent after killing it.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // Storage is initialised on every command, before any path reads preferences or
            // session files.
            SessionStorage.init(this);
            String action = intent != null ? intent.getAction() : null;
            if ("stop".equals(action)) {
                // A stop with no running session only stops the service; there is nothing to save.
                if (startTime == 0) { stopSelf(); return START_NOT_STICKY; }
                // Sources, wake lock and writer are released before the save, so the trace that is
                // analysed is final.
                dismissAlert();
                LocationManager lm = getSystemService(LocationManager.class);
                lm.removeUpdates(this);
                getSystemService(SensorManager.class).unregisterListener(this);
                if (wakeLock != null && wakeLock.isHeld()) wakeLock.release();
                if (writer != null) writer.close();
                writer = null;
                // Sauvegarde de la session : trace complète + dérivées.
                // Session vide (start/stop immédiat) : on supprime les fichiers.
                java.util.List<GpsPoint> completeTrace = CollectionsKt.toList(points);
                if (completeTrace.isEmpty()) {
                    SessionStorage.sessionFile(startTime).delete();
                    SessionStorage.jsonFile(startTime).delete();
                } else {
                    // The full trace is analysed once more. The summary sends run and lift counts,
                    // the total drop truncated to whole metres, and the wait converted from ms to
                    // seconds, e.g. 754000 ms becomes 754.
                    TrackAnalysis analysis = DeclaredMathUtils.analyze(completeTrace);
                    SessionStorage.saveSession(startTime, completeTrace, analysis,
                            station != null ? station.name : "");
                    JSONObject journey = new JSONObject()
                            .put("station", station != null ? station.stationId : "")
                            .put("runs", analysis.runs.size()).put("lifts", analysis.lifts.size())
                            .put("drop", (int) analysis.totalDrop).put("wait", analysis.totalWaitMillis() / 1000L)
                            .put("type", "journee");
                    // Sent on its own thread so the stop command does not wait for the upload.
                    new Thread(new StatsUploader(journey.toString(), (byte) 12)).start();
                }
                // The live-share end is sent only when a token exists and the "share_live"
                // preference is on; it runs on the service scope.
                if (SessionStorage.readToken() != null
                        && SessionStorage.preferences().getBoolean("share_live", false)) {
                    LiveShareEnd end = new LiveShareEnd(2, null, (byte) 2);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, end);
                }
                MutableStateFlow state = TrackingState.state;
                Object current;
                // Replaces the shared UI state with a fresh idle value, retrying until
                // compareAndSet accepts it.
                do {
                    current = state.getValue();
                } while (!state.compareAndSet(current, new TrackingUiState(0L, 127)));
                // Cleared here so a later onDestroy sees a finished session and skips its own
                // cleanup.
                startTime = 0;
                stopForeground(STOP_FOREGROUND_REMOVE);
                // ServiceTask is posted 1.5 s after the stop instead of running at once.
                handler.postDelayed(
                        new ServiceTask(this, (byte) 0), 1500);
                return START_NOT_STICKY;
            }
            // The alert's "Je vais bien" action arrives here and only dismisses the alert.
            if ("ok".equals(action)) { dismissAlert(); return START_NOT_STICKY; }

            if (startTime != 0) return START_NOT_STICKY; // déjà en cours

            // Without fine location the service stops before going foreground or opening any file.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                stopSelf(); // pas de permission
                return START_NOT_STICKY;
            }
            TrackingSetup.prepare(this);
            // Set before the file is opened because the session file name is derived from it.
            startTime = System.currentTimeMillis();
            Notification notification = buildTrackingNotification("C'est parti", "En attente du GPS…");
            // SDK 29+ : démarrage avec le type de service « localisation ».
            if (Build.VERSION.SDK_INT >= 34) {
                ServiceCompat.startForeground(this, 1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
            } else if (Build.VERSION.SDK_INT >= 29) {
                ServiceCompat.startForeground(this, 1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
            } else {
                startForeground(1, notification);
            }

            // 8 KB buffer, although each fix flushes explicitly.
            writer = new BufferedWriter(new OutputStreamWriter(
                    new FileOutputStream(SessionStorage.sessionFile(startTime)), Charsets.UTF_8), 8192);
            LocationManager locationManager = getSystemService(LocationManager.class);
            // GPS fixes every 1000 ms with no minimum distance, delivered on the main looper.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this,
                    Looper.getMainLooper());
            SensorManager sensorManager = getSystemService(SensorManager.class);
            Sensor barometer = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
            // Either sensor may be absent. Without a barometer, pressure stays 0 and altitude
            // comes from GPS alone.
            if (barometer != null)
                sensorManager.registerListener(this, barometer, SensorManager.SENSOR_DELAY_NORMAL);
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (accelerometer != null)
                sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
            // CPU éveillé pendant la session (plafond 14 h).
            wakeLock = getSystemService(PowerManager.class).newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK, "schuss:suivi");
            wakeLock.acquire(50_400_000L);
            MutableStateFlow state = TrackingState.state;
            Object current;
            do {
                current = state.getValue();
            } while (!state.compareAndSet(current, new TrackingUiState(startTime, 124)));
            String jsonSportStart = new JSONObject().put("type", "suivi").toString();
            new Thread(new StatsUploader(jsonSportStart, (byte) 12)).start(); // fire & forget
            return START_NOT_STICKY;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onLocationChanged(Location loc) {
        try {
            // Fixes less accurate than 40 m are dropped before any state changes, so they neither
            // enter the trace nor widen the altitude ranges.
            if (loc.getAccuracy() > 40.0f) return;
            double baroAltitude = Double.NaN;
            // On Android 14+ the provider's mean-sea-level altitude is preferred; otherwise raw
            // GPS altitude is used, or NaN when there is none.
            double mslAltitude = Build.VERSION.SDK_INT >= 34 && loc.hasMslAltitude()
                    ? loc.getMslAltitudeMeters() : (loc.hasAltitude() ? loc.getAltitude() : Double.NaN);
            // baroAltitude is computed from this reading taken at the start of the fix. At 1013.25
            // hPa it gives 0 m, and at 900 hPa about 989 m.
            float pressure = this.pressure;
            // Altitude barométrique, pression de référence standard au niveau de la mer.
            if (pressure > 0) baroAltitude = SensorManager.getAltitude(1013.25f, pressure);
            // Variation vraie du capteur, même avant que l'offset ne soit ancré sur le MSL.
            if (!Double.isNaN(baroAltitude)) {
                // The barometric range is tracked even before the offset is anchored, so the
                // flat-barometer check can run early.
                minPressureAltitude = Math.min(minPressureAltitude, baroAltitude);
                maxPressureAltitude = Math.max(maxPressureAltitude, baroAltitude);
            }
            if (!Double.isNaN(mslAltitude)) {
                minMslAltitude = Math.min(minMslAltitude, mslAltitude);
                maxMslAltitude = Math.max(maxMslAltitude, mslAltitude);
            }
            // Relief GPS > 40 m alors que le baro bouge de moins de 3 m : baro écarté,
            // l'altitude reste celle du GPS.
            if ((maxMslAltitude - minMslAltitude) > 40.0
                    && (maxPressureAltitude - minPressureAltitude) < 3.0)
                this.pressure = -1f;
            // GPS altitude is the default, used when the barometer is missing, dropped or has no
            // reading yet. In the check above, GPS at 1800–1845 m with baro at 1500–1502 m gives
            // 45 > 40 and 2 < 3. The barometer is then dropped for the session, because
            // onSensorChanged never overwrites a negative pressure.
            double altitude = mslAltitude;
            if (!Double.isNaN(baroAltitude) && this.pressure > 0) {
                // L'altitude GPS ancre le décalage, lissé lentement ; le baro suit ensuite le relief.
                if (Double.isNaN(mslAltitude)) {
                    // GPS sans altitude : rien à recaler.
                } else if (Double.isNaN(altitudeOffset)) {
                    // The first fix that has both values anchors the offset exactly.
                    altitudeOffset = mslAltitude - baroAltitude;
                } else {
                    // Later fixes move the offset 1% of the way toward the new gap, e.g. offset
                    // 300 and gap 310 gives 300.1, so GPS noise barely shifts the barometric
                    // profile.
                    altitudeOffset += 0.01 * (mslAltitude - baroAltitude - altitudeOffset);
                }
                // If GPS altitude has never been available, the offset is still NaN and the raw
                // barometric altitude is used.
                altitude = baroAltitude + (Double.isNaN(altitudeOffset) ? 0 : altitudeOffset);
            }

            long time = loc.getTime();
            double latitude = loc.getLatitude();
            double longitude = loc.getLongitude();
            float accuracy = loc.getAccuracy();
            float gpsSpeed = loc.hasSpeed() ? loc.getSpeed() : Float.NaN;
            // The point stores the fused altitude, not the raw GPS value.
            GpsPoint gp = new GpsPoint(time, latitude, longitude, altitude, accuracy, gpsSpeed);
            points.add(gp);
            if (writer != null) {
                // One CSV line per fix: time, latitude, longitude, altitude, accuracy, speed; a
                // missing speed is written as NaN.
                writer.write(time + "," + latitude + "," + longitude + "," + altitude + "," + accuracy + ","
                        + gpsSpeed + "\n");
                // Flushed on each fix so the file holds every written point without waiting for
                // close.
                writer.flush();
            }
            double speed = Float.isNaN(gpsSpeed) ? 0 : gpsSpeed;
            // Above 2 m/s (7.2 km/h) the skier is moving, so any pending shock is discarded.
            if (speed > 2.0)
                freefall.value = -1; // en mouvement : pas une chute

            // Lookup happens only on the first accepted point while no station is set. The cached
            // nearest station is tried synchronously, and StationLookup is launched with this
            // service and that point only on a miss.
            if (station == null && points.size() == 1) {
                station = StationRepository.findNearestCachedStation(latitude, longitude);
                if (station == null) {
                    // Pas de station en cache : recherche en tâche de fond.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StationLookup(this, gp, null));
                }
            }
            long now = System.currentTimeMillis();
            // Full re-analysis runs at most every 4 s; fixes in between only push the latest point
            // into the UI state.
            if (now - lastUpdateTime >= 4000) {
                lastUpdateTime = now;
                // The copy is what gets analysed and later placed in the UI state.
                java.util.List<GpsPoint> snapshot = CollectionsKt.toList(points);
                TrackAnalysis analysis = DeclaredMathUtils.analyze(snapshot);
                java.util.List<RiseSegment> lifts = analysis.lifts;
                java.util.List<DownSegment> runs = analysis.runs;
                java.util.List<PolygonRegion> snapshotPistes = station != null ? station.pistes : CollectionsKt.emptyList();
                // Les segments terminés gardent leur label d'un tick à l'autre ; le dernier est recalculé.
                int runIndex = 0;
                for (DownSegment runDetail : runs) {
                    // Only segments before the last may reuse a cached label, because the last may
                    // still be growing. With 3 runs, indices 0 and 1 can hit the cache and index 2
                    // is always matched again.
                    ValuePair cached = runIndex < runs.size() - 1
                            ? labelCache.get(runDetail.key) : null; // n'interroge pas la dernière
                    if (cached != null) {
                        runDetail.name = (String) cached.first;
                        runDetail.difficulty = (String) cached.second;
                    } else {
                        PolygonRegion match = DeclaredMathUtils.findBestPolygon(snapshot, runDetail.start, runDetail.end,
                                snapshotPistes, false);
                        // A miss leaves the segment unnamed and uncached, so it is searched again
                        // on the next tick.
                        if (match != null) {
                            runDetail.name = match.name;
                            runDetail.difficulty = match.difficulty;
                            labelCache.put(runDetail.key, new ValuePair(runDetail.name, runDetail.difficulty));
                        }
                    }
                    runIndex++;
                }
                int liftIndex = 0;
                for (RiseSegment liftDetail : lifts) {
                    ValuePair cached = liftIndex < lifts.size() - 1
                            ? labelCache.get(liftDetail.key) : null;
                    if (cached != null) {
                        liftDetail.name = (String) cached.first;
                    } else {
                        // Lifts are matched with the flag set to true and keep only a name.
                        PolygonRegion match = DeclaredMathUtils.findBestPolygon(snapshot, liftDetail.start, liftDetail.end,
                                snapshotPistes, true);
                        if (match != null) {
                            liftDetail.name = match.name;
                            labelCache.put(liftDetail.key, new ValuePair(liftDetail.name, ""));
                        }
                    }
                    liftIndex++;
                }
                // Première descente : marquée une seule fois dans les préférences, compteurs incrémentés.
                if (!runs.isEmpty()
                        && !SessionStorage.preferences().getBoolean("premiere_descente", false)) {
                    // The flag is written first, so later ticks and later sessions skip this
                    // block; the two counters rise at most once while the flag stays set.
                    SessionStorage.preferences().edit().putBoolean("premiere_descente", true).apply();
                    SessionStorage.sessionState.setValue(
                            ((Number) SessionStorage.sessionState.getValue()).intValue() + 1);
                    BadgeCounter.count.setValue(((Number) BadgeCounter.count.getValue()).intValue() + 1);
                }

                MutableStateFlow state = TrackingState.state;
                Object current;
                // The new state is built from the value just read and retried until compareAndSet
                // accepts it, so an update made in between is not lost.
                do {
                    current = state.getValue();
                } while (!state.compareAndSet(current,
                        TrackingUiState.copy((TrackingUiState) current, gp, snapshot, analysis, 0L, false, 99)));
                // gpsSpeed is the Location speed in m/s and reaches formatSpeed unchanged; a
                // missing speed shows as 0.
                String speedText = PisteUtils.formatSpeed(Float.isNaN(gpsSpeed) ? 0.0 : gpsSpeed);
                // Plural only above one run: 0 and 1 give "descente", 2 gives "descentes".
                String notificationText = runs.size() + " descente" + (runs.size() > 1 ? "s" : "") + " · "
                        + PisteUtils.formatMeters(analysis.totalDrop) + " D− · max "
                        + PisteUtils.formatSpeed(analysis.maxSpeed) + " km/h";
                // Reusing id 1 updates the foreground notification in place; FLAG_ONLY_ALERT_ONCE
                // keeps these repeated updates from alerting again.
                getSystemService(NotificationManager.class).notify(1,
                        buildTrackingNotification(speedText + " km/h · " + PisteUtils.directionLabel(analysis.direction),
                                notificationText));
            } else {
                // Between analyses only the latest point is pushed; the snapshot and analysis
                // arguments are null here.
                MutableStateFlow state = TrackingState.state;
                Object current;
                do {
                    current = state.getValue();
                } while (!state.compareAndSet(current,
                        TrackingUiState.copy((TrackingUiState) current, gp, null, null, 0L, false, 123)));
            }
            // Partage en direct (opt-in), au plus toutes les 20 s.
            if (SessionStorage.readToken() != null
                    && SessionStorage.preferences().getBoolean("share_live", false)
                    && now - lastShareTime >= 20_000) {
                lastShareTime = now;
                // Sends the analysis held in the shared state, which can be up to 4 s older than
                // this fix.
                TrackAnalysis liveAnalysis = ((TrackingUiState) TrackingState.state.getValue()).analysis;
                // Runs on the service scope, so onDestroy cancels a send still pending.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApiCoroutine(gp, liveAnalysis, null, (byte) 15));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stores barometer readings and runs the fall detector. A shock of at least 3.5 g starts a
     * timer, the phone must then stay near 1 g, and the alert fires on the first reading 48 s or
     * more after the shock. A new shock restarts the timer.
     */
    @Override
    public void onSensorChanged(SensorEvent e) {
        try {
            // A dropped barometer (-1) is never overwritten, so the decision made in
            // onLocationChanged holds for the session.
            if (e.sensor.getType() == Sensor.TYPE_PRESSURE && pressure >= 0)
                pressure = e.values[0];
            else if (e.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // Acceleration magnitude in m/s², gravity included, so a phone at rest reads about
                // 9.81.
                double g = Math.sqrt(e.values[0] * e.values[0] + e.values[1] * e.values[1]
                        + e.values[2] * e.values[2]);
                long now = System.currentTimeMillis();
                if (g >= 34.335) { freefall.value = now; return; } // choc ≥ 3,5 g
                long since = freefall.value;
                // Nothing is pending, or the reading is within 3 s of the shock, so the impact's
                // aftermath is ignored.
                if (since < 0 || now - since < 3000) return;
                // From 3 s to 48 s, any reading more than 0.35 g away from 1 g cancels the
                // candidate fall.
                if (Math.abs(g - 9.81) > 3.4335) { freefall.value = -1; return; } // encore en mouvement
                if (now - freefall.value < 48_000) return;
                // Cleared before alerting, so one shock raises at most one alert.
                freefall.value = -1;
                // An alert is raised only when the "chute" preference is on (default on) and no
                // alert is already active, i.e. alertTime is still 0.
                if (SessionStorage.preferences().getBoolean("chute", true)
                        && ((TrackingUiState) TrackingState.state.getValue()).alertTime == 0L) {
                    MutableStateFlow state = TrackingState.state;
                    Object current;
                    do {
                        current = state.getValue();
                    } while (!state.compareAndSet(current, TrackingUiState.copy((TrackingUiState) current,
                            null, null, null, System.currentTimeMillis(), false, 31)));
                    String jsonFall = new JSONObject().put("type", "chute").toString();
                    new Thread(new StatsUploader(jsonFall, (byte) 12)).start(); // fire & forget
                    showAlertNotification("Chute détectée", "Tu vas bien ? Sans réponse dans 60 s, une alarme sonne.");
                    handler.postDelayed(alarmTask, 60_000); // alarme si pas de réponse
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Cancels the pending alarm, stops any ringtone, removes alert notification 2 and clears the
     * alert in the shared state. It is called for "ok", on stop and on destroy, and each step
     * tolerates there being no active alert.
     */
    public final void dismissAlert() {
        handler.removeCallbacks(alarmTask);
        if (ringtone != null) ringtone.stop();
        ringtone = null;
        getSystemService(NotificationManager.class).cancel(2);
        MutableStateFlow state = TrackingState.state;
        Object current;
        do {
            current = state.getValue();
        } while (!state.compareAndSet(current,
                TrackingUiState.copy((TrackingUiState) current, null, null, null, 0L, false, 31)));
    }

    /**
     * Posts the fall alert as notification 2, separate from tracking notification 1, on the
     * "chute" channel with max priority and the alarm category. "Je vais bien" sends "ok" back to
     * this service. The other action opens the dialer prefilled with 112 rather than calling.
     * Request codes 0, 1 and 2 keep the three PendingIntents distinct.
     */
    public final void showAlertNotification(String title, String body) {
        Intent ok = new Intent(this, TrackingService.class).setAction("ok");
        PendingIntent psOk = PendingIntent.getService(this, 1, ok, PendingIntent.FLAG_IMMUTABLE);
        PendingIntent psCall = PendingIntent.getActivity(this, 2,
                new Intent(Intent.ACTION_DIAL, Uri.parse("tel:112")),
                PendingIntent.FLAG_IMMUTABLE);
        NotificationBuilder b = new NotificationBuilder(this, "chute");
        b.notification.icon = R.drawable.ic_notif;
        b.contentTitle = NotificationBuilder.limitLength(title);
        b.contentText = NotificationBuilder.limitLength(body);
        b.priority = Notification.PRIORITY_MAX;
        b.category = "alarm";
        b.contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_IMMUTABLE);
        b.actions.add(new NotificationCompat.Action(0, "Je vais bien", psOk));
        b.actions.add(new NotificationCompat.Action(0, "Appeler le 112", psCall));
        // Ongoing, so it stays until dismissAlert cancels id 2.
        b.addFlag(Notification.FLAG_ONGOING_EVENT);
        getSystemService(NotificationManager.class).notify(2, b.build());
    }

    /**
     * Builds the ongoing tracking notification. Its "Terminer" action sends "stop" to this
     * service, and a tap brings MainActivity forward with FLAG_ACTIVITY_SINGLE_TOP.
     */
    public final Notification buildTrackingNotification(String statLine, String trailLine) {
        PendingIntent stopIntent = PendingIntent.getService(this, 3,
                new Intent(this, TrackingService.class).setAction("stop"), PendingIntent.FLAG_IMMUTABLE);
        NotificationBuilder b = new NotificationBuilder(this, "suivi");
        b.notification.icon = R.drawable.ic_notif;
        b.contentTitle = NotificationBuilder.limitLength(statLine);
        b.contentText = NotificationBuilder.limitLength(trailLine);
        b.addFlag(Notification.FLAG_ONGOING_EVENT);
        b.addFlag(Notification.FLAG_ONLY_ALERT_ONCE);
        b.contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_IMMUTABLE);
        b.actions.add(new NotificationCompat.Action(0, "Terminer", stopIntent));
        return b.build();
    }

    /**
     * These callbacks are required by the listener interfaces and do nothing here.
     */
    @Override
    public void onProviderEnabled(String provider) { }
    @Override
    public void onProviderDisabled(String provider) { }
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) { }
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) { }

    /**
     * Release runs only when the service is destroyed with a session still open. Unlike stop,
     * there is no analysis or summary here, but lines already flushed stay in the session file.
     */
    @Override
    public void onDestroy() {
        try {
            if (startTime != 0) { // stop normal déjà nettoyé : rien à refaire
                getSystemService(LocationManager.class).removeUpdates(this);
                getSystemService(SensorManager.class).unregisterListener(this);
                if (wakeLock != null && wakeLock.isHeld()) wakeLock.release();
                if (writer != null) writer.close();
                dismissAlert();
                MutableStateFlow state = TrackingState.state;
                Object current;
                do {
                    current = state.getValue();
                } while (!state.compareAndSet(current, new TrackingUiState(0L, 127)));
            }
            // Cancelling the scope also cancels any StationLookup, LiveShareEnd or ApiCoroutine
            // job still running.
            CoroutineScopeKt.cancel(scope, null);
            super.onDestroy();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Relance une exception (vérifiée ou non) telle quelle, sans l'envelopper.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is; the
        // RuntimeException return type lets callers write throw rethrow(...) to end a path.
        throw (T) thrown;
    }
}
