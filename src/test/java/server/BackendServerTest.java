package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The backend / piste data host stand-in, over real HTTP: friends, sharing, 401, events, pistes. */
public class BackendServerTest {

    private int port;
    private int status;

    @Before
    public void setUp() throws Exception {
        port = BackendServer.start(0, new File("stubs/server/pistes"));
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    private JSONObject call(String method, String path, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        status = c.getResponseCode();
        try (InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void friendFlowSharingEventsAndPistes() throws Exception {
        JSONObject a = call("POST", "/api/session", null, "{\"name\":\"Anna\"}");
        JSONObject b = call("POST", "/api/session", null, "{}");
        assertEquals("Skieur 2", b.getString("name"));
        String ta = a.getString("token");
        String tb = b.getString("token");
        assertEquals("Anna", call("GET", "/api/me", ta, null).getString("name"));
        assertEquals(a.getString("code"), call("GET", "/api/me", ta, null).getString("code"));
        assertEquals("Session expir\u00e9e, reconnecte-toi", call("GET", "/api/me", "faux", null).getString("error"));
        assertEquals(401, status);

        call("POST", "/api/friends", tb, "{\"code\":\"ZZZZZZ\"}");
        assertEquals(404, status);
        JSONObject sent = call("POST", "/api/friends", tb, "{\"code\":\"" + a.getString("code") + "\"}");
        assertEquals("pending", sent.getString("status"));
        assertEquals("Anna", sent.getString("name"));
        JSONArray requests = call("GET", "/api/friends", ta, null).getJSONArray("requests");
        assertEquals("Skieur 2", requests.getJSONObject(0).getString("name"));
        JSONObject accepted = call("POST", "/api/friends", ta, "{\"code\":\"" + b.getString("code") + "\"}");
        assertEquals("accepted", accepted.getString("status"));
        assertEquals(0, call("GET", "/api/friends", ta, null).getJSONArray("requests").length());

        call("POST", "/api/position", ta, "{\"lat\":45.3,\"lon\":6.58,\"speed\":3,\"drop\":120,\"runs\":2}");
        JSONObject friend = call("GET", "/api/friends", tb, null).getJSONArray("friends").getJSONObject(0);
        assertEquals("Anna", friend.getString("name"));
        assertEquals(45.3, friend.getDouble("lat"), 1e-9);
        assertEquals(120, BackendServer.users().get(0).position.getInt("drop"));
        call("DELETE", "/api/position", ta, null);
        assertFalse(call("GET", "/api/friends", tb, null).getJSONArray("friends").getJSONObject(0).has("lat"));

        call("POST", "/api/events", ta, "{\"type\":\"suivi\"}");
        call("POST", "/api/events", null, "{\"type\":\"ouverture\"}");
        assertEquals("Anna", BackendServer.events().get(0).getString("user"));
        assertFalse(BackendServer.events().get(1).has("user"));

        assertTrue(call("GET", "/pistes/a/zermatt.json", null, null).getJSONArray("ways").length() > 0);
        call("GET", "/pistes/a/nulle-part.json", null, null);
        assertEquals(404, status);
    }
}
