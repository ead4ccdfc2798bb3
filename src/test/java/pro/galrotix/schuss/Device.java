/*
 * Stands in for the phone and the system in a Robolectric test. The constructor resets static
 * state and registers the sensors and the GPS provider. open builds MainActivity, and every action
 * ends in settle. settle pumps the main looper, grants any permission request, runs the
 * TrackingService instance the app starts, and records activities opened for other apps. screen
 * and picture read the current window, so open must be called before anything else.
 */
package pro.galrotix.schuss;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.maplibre.android.maps.MapView;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSystem;

import unnamed.SessionStorage;
import unnamed.TrackingState;
import unnamed.TrackingUiState;

/**
 * The phone under Robolectric, for the start command (AppLauncher) and the job tests: it opens
 * MainActivity, reads the screen, saves a picture, and does the device's part: taps, typing, GPS
 * fixes, sensor readings, the clock, notification actions, the permission dialog (answered "allow")
 * and running TrackingService when the app starts it (Robolectric only records started services).
 */
public final class Device {
    public final Application app = RuntimeEnvironment.getApplication();
    public ActivityController<MainActivity> activity;
    public TrackingService service;
    /** Activities the app started for other apps (e.g. the dialer), not yet printed. */
    public final List<Intent> opened = new ArrayList<>();
    private ServiceController<TrackingService> serviceController;
    /**
     * The last permission request already answered. It is compared by identity, so each request is
     * granted only once even though Robolectric keeps returning it.
     */
    private ShadowActivity.PermissionsRequest answered;
    /**
     * Increases with each delivered start, as the system does, so the service sees a new startId
     * for every intent.
     */
    private int startId;
    private final Sensor barometer = ShadowSensor.newInstance(Sensor.TYPE_PRESSURE);
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);

    public Device() {
        // Static state outlives a test: each run gets its own files folder and an idle tracking state.
        SessionStorage.rootDir = null;
        TrackingState.state.setValue(new TrackingUiState(0L, 127));
        SensorManager sensors = app.getSystemService(SensorManager.class);
        // The sensors are registered so the app can find a barometer and an accelerometer when it
        // asks the SensorManager.
        shadowOf(sensors).addSensor(barometer);
        shadowOf(sensors).addSensor(accelerometer);
        // GPS is enabled up front so the app's location requests are accepted.
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** Sets the device clock (the looper clock the app's package reads) to this machine's time. */
    public void clockNow() {
        SystemClock.setCurrentTimeMillis(java.time.Instant.now().toEpochMilli());
    }

    public MainActivity open() {
        // setup runs create, start, post-create, resume and visible, so the views are laid out
        // before the first settle.
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return activity.get();
    }

    /** Lets the app run: the main looper, a moment for its background threads, services, permissions. */
    public void settle() {
        // Five rounds: each one runs the main looper, answers permissions, delivers started
        // services, drains started activities, then sleeps 5 ms real time so background threads
        // can post their results. A final idle runs whatever the last round posted.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.PermissionsRequest request = shadowOf(activity.get()).getLastRequestedPermission();
            if (request != null && request != answered) {
                answered = request;
                shadowOf(app).grantPermissions(request.requestedPermissions);
                // PERMISSION_GRANTED is 0, so a fresh int array reports every requested permission
                // as granted, matching the grant just made.
                activity.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                        new int[request.requestedPermissions.length]);
            }
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedService()) != null) {
                // The service is created only on its first start. Later intents go to the same
                // instance through onStartCommand, as on a device.
                if (service == null) {
                    serviceController = Robolectric.buildService(TrackingService.class, intent).create();
                    service = serviceController.get();
                }
                service.onStartCommand(intent, 0, ++startId);
            }
            // Once the service stops itself it is destroyed and dropped, so the next start intent
            // builds a fresh instance.
            if (service != null && shadowOf(service).isStoppedBySelf()) {
                serviceController.destroy();
                service = null;
            }
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                // The permission dialog is answered above.
                if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                    opened.add(intent);
                }
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Settles until the condition holds (200 settles at most: 5 s or more). */
    public void waitUntil(BooleanSupplier condition) {
        // Each settle takes at least 25 ms of sleep, so 200 settles wait 5 s or more. When the
        // condition never holds, the method returns without failing.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            settle();
        }
    }

    /** Settles until the screen shows text. */
    public void waitFor(String text) {
        // Searches the joined text of all lines, so part of a label also matches.
        waitUntil(() -> screen().toString().contains(text));
    }

    private List<View> shown() {
        ArrayList<View> views = new ArrayList<>();
        // Starts from the content root, so window decorations are left out.
        collect(activity.get().findViewById(android.R.id.content), views);
        return views;
    }

    private static void collect(View v, List<View> out) {
        // A hidden or gone view drops its whole subtree, even if its children are visible.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // An empty group counts as a view only when it shows something (the map placeholder).
        if (v instanceof ViewGroup && (((ViewGroup) v).getChildCount() > 0 || v.getBackground() == null)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        } else {
            out.add(v);
        }
    }

    /** The map view of the Carte tab. */
    public MapView mapView() {
        for (View v : shown()) {
            if (v instanceof MapView) {
                return (MapView) v;
            }
        }
        throw new IllegalStateException("no map shown");
    }

    /** The shown views in order, one line each: kind and text. */
    public List<String> screen() {
        ArrayList<String> lines = new ArrayList<>();
        for (View v : shown()) {
            String text = v instanceof TextView ? String.valueOf(((TextView) v).getText()) : "";
            // The order of these tests matters. EditText and Button extend TextView, and
            // CompoundButton extends Button, so the more specific kinds must be tested first.
            if (v instanceof EditText) {
                lines.add("field: " + text + " (" + ((EditText) v).getHint() + ")");
            } else if (v instanceof CompoundButton) {
                lines.add("switch: " + (((CompoundButton) v).isChecked() ? "on" : "off"));
            } else if (v instanceof Button) {
                lines.add("button: " + text);
            } else if (v instanceof TextView) {
                // A clickable plain text counts as a tab, and a selected one ends in " *".
                // Example: "tab: Carte *".
                lines.add((v.isClickable() ? "tab: " : "text: ") + text + (v.isSelected() ? " *" : ""));
            } else {
                lines.add("view: " + v.getClass().getSimpleName());
            }
        }
        return lines;
    }

    /** Saves a PNG of the window (needs @GraphicsMode(NATIVE)). */
    public File picture(File file) throws IOException {
        View root = activity.get().getWindow().getDecorView();
        // The size comes from the decor view, so the window must already be laid out; a zero width
        // or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates folders such as target/screens on the first save.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps the first view showing label; a plain text taps the next control after it (its switch). */
    public void tap(String label) {
        List<View> views = shown();
        for (int i = 0; i < views.size(); i++) {
            // Only a full, exact text match counts; the first matching view wins.
            if (views.get(i) instanceof TextView && ((TextView) views.get(i)).getText().toString().equals(label)) {
                // Moves forward to the first clickable view at or after the match. Example: "text:
                // Partager" followed by "switch: off" taps the switch. If nothing clickable
                // follows, the last shown view is clicked.
                while (!views.get(i).isClickable() && i + 1 < views.size()) {
                    i++;
                }
                views.get(i).performClick();
                settle();
                return;
            }
        }
        throw new IllegalArgumentException("nothing shows " + label);
    }

    /** Types into the focused field, or the first one. */
    public void type(String text) {
        View focused = activity.get().getCurrentFocus();
        // The focused field is preferred, then the first shown field. A field must be on screen,
        // or setText is called on null.
        EditText field = focused instanceof EditText ? (EditText) focused : null;
        for (View v : shown()) {
            if (field == null && v instanceof EditText) {
                field = (EditText) v;
            }
        }
        field.setText(text);
        settle();
    }

    /** A GPS fix; speed NaN means none. */
    public void gps(double lat, double lon, double alt, float speed, float accuracy) {
        // Fix times come from the test clock: wall time for getTime, elapsed realtime for age
        // checks, so the app does not treat the fix as stale.
        Location loc = new Location(LocationManager.GPS_PROVIDER);
        loc.setLatitude(lat);
        loc.setLongitude(lon);
        loc.setAltitude(alt);
        // Without setSpeed the fix reports no speed, which is how a NaN speed reaches the app.
        if (!Float.isNaN(speed)) {
            loc.setSpeed(speed);
        }
        loc.setAccuracy(accuracy);
        loc.setTime(ShadowSystem.currentTimeMillis());
        loc.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(loc);
        settle();
    }

    private void sensor(Sensor sensor, float... values) {
        shadowOf(app.getSystemService(SensorManager.class)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
        settle();
    }

    /** Advances the clock and runs what falls due. */
    public void waitSeconds(double seconds) {
        // idleFor moves the looper clock forward and runs the tasks that fall due. Example: 1.5
        // gives 1500 ms; anything below a millisecond is truncated.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
        settle();
    }

    /** Fires the PendingIntent of the posted notification action with that title. */
    private void notify(String title) throws Exception {
        for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            // The notifications and their actions are searched in order, and the first action
            // whose title matches exactly is fired. String.valueOf turns the CharSequence title
            // into text for the comparison.
            for (int i = 0; n.actions != null && i < n.actions.length; i++) {
                if (title.equals(String.valueOf(n.actions[i].title))) {
                    n.actions[i].actionIntent.send();
                    settle();
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no notification action " + title);
    }

    /** One line of an action file: tap, type, gps, pressure, accel, wait, notify. */
    public void run(String line) throws Exception {
        // The line splits once into a command and the rest. tap, type and notify take the rest
        // whole, so labels keep their spaces; the other commands split the rest into numbers.
        // Example: "gps 45.9 6.8 1800 3.5" gives speed 3.5 and accuracy 5; without a fourth number
        // the speed is NaN.
        String[] parts = line.trim().split("\\s+", 2);
        String rest = parts.length > 1 ? parts[1] : "";
        String[] a = rest.split("\\s+");
        switch (parts[0]) {
            case "tap":
                tap(rest);
                break;
            case "type":
                type(rest);
                break;
            case "gps":
                gps(Double.parseDouble(a[0]), Double.parseDouble(a[1]), Double.parseDouble(a[2]),
                        a.length > 3 ? Float.parseFloat(a[3]) : Float.NaN, a.length > 4 ? Float.parseFloat(a[4]) : 5f);
                break;
            case "pressure":
                sensor(barometer, Float.parseFloat(a[0]));
                break;
            case "accel":
                sensor(accelerometer, Float.parseFloat(a[0]), Float.parseFloat(a[1]), Float.parseFloat(a[2]));
                break;
            case "wait":
                waitSeconds(Double.parseDouble(a[0]));
                break;
            case "notify":
                notify(rest);
                break;
            default:
                throw new IllegalArgumentException("unknown action: " + line);
        }
    }
}
