/*
 * Drives the Amis tab from start to finish against a local BackendServer, with two users taking
 * turns on one simulated device. User A signs in and copies a friend code. B signs in, fails with
 * an unknown code, then sends A a request, which A accepts. A shares a position while tracking, B
 * sees A on the map, and ending A's day clears the position on the server. Users switch by
 * rewriting the stored token, name and code in use(). Each step relies on the server state the one
 * before left, so the order matters. Once the server is stopped, signing in must report no
 * network.
 */
package pro.galrotix.schuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.SharedPreferences;

import java.io.File;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.BackendServer;
import unnamed.SessionStorage;

/** Friends through the Amis tab, two users A and B on one device, with the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "pro.galrotix.schuss")
public class FriendsTest {
    /**
     * The single device for the whole scenario; both users act through it in turn, so only the
     * preferences tell them apart.
     */
    private final Device device = new Device();

    /**
     * Returns null when the key was never written or has been removed, which the last check relies
     * on to see a dropped token.
     */
    private String pref(String key) {
        return SessionStorage.preferences().getString(key, null);
    }

    /** Puts a user's sign-in back into the preferences, as a sign-in would. */
    private void use(String[] user) {
        SharedPreferences.Editor edit = SessionStorage.preferences().edit();
        edit.putString("token", user[0]).putString("name", user[1]).putString("code", user[2]).apply();
        // The revision counter is bumped after the three writes, so code observing it reads the
        // new user's values, not a mix of old and new.
        SessionStorage.tokenRevision.setValue(SessionStorage.tokenRevision.getValue() + 1);
        // Lets the reload set off by the new token finish before the next tap looks at the screen.
        device.settle();
    }

    /**
     * Checks that the shown code and name are the ones stored by the sign-in, then returns them in
     * the {token, name, code} layout that use() takes back.
     */
    private String[] signIn() {
        device.tap("Se connecter avec portail.example");
        device.waitFor("Ton code ami");
        assertTrue(device.screen().toString(), device.screen().contains("text: Ton code ami : " + pref("code")));
        assertTrue(device.screen().contains("text: " + pref("name")));
        return new String[]{pref("token"), pref("name"), pref("code")};
    }

    @Test
    public void twoFriendsShareTheirPositions() throws Exception {
        // Port 0 lets the server take any free port; the returned port is used for both the
        // backend and the data address, so every request of the app reaches it.
        int port = BackendServer.start(0, new File("stubs/server/pistes"));
        System.setProperty("schuss.backend", "http://127.0.0.1:" + port);
        System.setProperty("schuss.data", "http://127.0.0.1:" + port);
        try {
            device.open();
            device.tap("Amis");
            String[] a = signIn();
            device.tap("Copier");
            // The first clipboard item must be exactly A's friend code, with nothing added around
            // it.
            assertEquals(a[2], device.app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
            device.tap("Se déconnecter");
            String[] b = signIn();
            // A code no user holds, so the first add is refused before the real one with A's code.
            device.type("ZZZZZZ");
            device.tap("Ajouter");
            device.waitFor("Aucun skieur avec ce code");
            device.type(a[2]);
            device.tap("Ajouter");
            device.waitFor("Demande envoyée à " + a[1]);
            assertTrue(device.screen().contains("text: Demande envoyée à " + a[1]));

            // Switching to A makes B's pending request appear with an Accepter button.
            use(a);
            device.waitFor("button: Accepter");
            device.tap("Accepter");
            device.waitFor(b[1] + " est maintenant ton ami");
            assertTrue(device.screen().contains("text: " + b[1] + " est maintenant ton ami"));

            // A shares while tracking: the first fix has no analysis yet, the next share is 20 s later.
            device.tap("Partager ma position");
            device.tap("Suivi");
            device.tap("Démarrer");
            device.gps(45.30, 6.58, 2300, 3f, 5f);
            device.waitSeconds(21);
            device.gps(45.301, 6.58, 2290, 3f, 5f);
            device.gps(45.302, 6.58, 2280, 3f, 5f);
            // A signed in first, so A is the first user the server recorded.
            BackendServer.User userA = BackendServer.users().get(0);
            // Polling until the latitude is 45.301 shows the second share went out; the 45.302 fix
            // comes right after it, inside the 20 s gap, so it is not sent and the value stays
            // put.
            device.waitUntil(() -> userA.position != null && userA.position.optDouble("lat") == 45.301);
            assertEquals(45.301, userA.position.getDouble("lat"), 1e-9);

            use(b);
            device.tap("Amis");
            device.waitFor("text: " + a[1]);
            device.tap("Carte");
            device.waitSeconds(1);
            // On B's map the "amis" source holds A as its first feature, with the friend's name
            // under the short property "n".
            GeoJsonSource friends = (GeoJsonSource) device.mapView().maplibreMap.getStyle().getSource("amis");
            JSONObject friend = new JSONObject(friends.getGeoJson()).getJSONArray("features").getJSONObject(0);
            assertEquals(a[1], friend.getJSONObject("properties").getString("n"));

            use(a);
            device.tap("Suivi");
            device.tap("Terminer la journée");
            device.tap("Terminer");
            // Ending A's day must clear the position kept on the server; the loop polls until it
            // is null.
            device.waitUntil(() -> userA.position == null);
            assertNull(userA.position);

            // A rejected token (401) is dropped at the start of the tab.
            use(new String[]{"faux", a[1], a[2]});
            device.tap("Amis");
            device.waitFor("Se connecter avec portail.example");
            // The rejected token is removed from the preferences, not just ignored.
            assertNull(pref("token"));
        } finally {
            BackendServer.stop();
        }
        // This runs after the finally block, so nothing listens on the port any more and the
        // sign-in must fail as if offline.
        device.tap("Se connecter avec portail.example");
        device.waitFor("Pas de réseau");
        assertTrue(device.screen().contains("text: Pas de réseau"));
    }
}
