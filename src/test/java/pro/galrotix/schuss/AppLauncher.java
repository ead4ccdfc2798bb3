/*
 * Drives one run end to end with a single Device. After each step, show settles the app, prints
 * the screen lines and the intents opened for other apps, and saves a numbered picture. The step
 * counter is shared across the whole run, so pictures keep their order.
 */
package pro.galrotix.schuss;

import android.content.Intent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: boots the app in Robolectric, prints the screen (each shown view's kind and
 * text, one per line) and saves a picture of it, then plays the device actions of the file given by
 * -Dactions (tap, type, gps, pressure, accel, wait, notify; see examples/day.txt), printing the
 * screen and saving a picture after each, once the app has settled.
 *
 * mvn -B -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false -Dactions=examples/day.txt
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "pro.galrotix.schuss", qualifiers = "w360dp-h760dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    private Device device;
    private int step;

    @Test
    public void run() throws Exception {
        device = new Device();
        // The clock is set before the app opens, so the app's first reading is already the current
        // time.
        device.clockNow();
        device.open();
        show("open");
        String actions = System.getProperty("actions", "");
        // Without -Dactions only the opening screen is printed and saved.
        if (actions.isEmpty()) {
            return;
        }
        for (String line : Files.readAllLines(Paths.get(actions), StandardCharsets.UTF_8)) {
            line = line.trim();
            // Blank lines and lines starting with # are skipped; they are neither run nor shown.
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            // Each action is printed under a title that is its own line, so the output can be
            // matched back to the file.
            device.run(line);
            show(line);
        }
    }

    private void show(String title) throws Exception {
        settleFully();
        StringBuilder out = new StringBuilder("== " + title + "\n");
        for (String line : device.screen()) {
            out.append(line).append('\n');
        }
        for (Intent intent : device.opened) {
            out.append("opened: ").append(intent.getAction()).append(' ').append(intent.getData()).append('\n');
        }
        // Cleared after printing, so each opened intent appears under exactly one step.
        device.opened.clear();
        // The picture names are zero-padded to three digits: 000.png, 001.png and so on.
        File picture = device.picture(new File(String.format("target/screens/%03d.png", step++)));
        out.append("picture: ").append(picture.getPath()).append('\n');
        System.out.print(out);
    }

    /**
     * Lets the work the app left on other threads land: settles again while the screen still
     * changes over a short real-time pause (5 s at most).
     */
    private void settleFully() throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        List<String> before;
        // At least one settle always runs. Example: if the screen changes on the first two passes
        // and is then stable, the loop ends after about 600 ms. A screen that keeps changing stops
        // the loop at the 5 s limit.
        do {
            before = device.screen();
            Thread.sleep(200);
            device.settle();
        } while (!device.screen().equals(before) && System.currentTimeMillis() < end);
    }
}
