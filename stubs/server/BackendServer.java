// Stand-in for the app's own backend (https://backend.example/api) and for the piste data host
// (https://data.example): a small HTTP server for this machine, state in memory. The app is
// pointed at it with -Dschuss.backend=http://127.0.0.1:8765 -Dschuss.data=http://127.0.0.1:8765.
// Start: java -cp <android-all jar, for org.json> stubs/server/BackendServer.java [port] [data folder]
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves an in-memory imitation of the backend API over HTTP on 127.0.0.1. Every request goes
 * through handle, which runs route while holding LOCK. That same lock guards users and events, and
 * handle turns a Failure or JSONException into a JSON error body with its status. GET /pistes/a/
 * reads a JSON file from dataDir, and POST /api/session creates a user with a random token and a
 * six-character friend code. GET /api/me and the friend and position routes need the Bearer token
 * of a known user. start clears all users and events, and stop needs a prior start.
 */
public final class BackendServer {

    /** A user made by POST /api/session. */
    public static final class User {
        public final String token;
        public final String name;
        public final String code;
        public final Set<User> friends = new LinkedHashSet<>();
        /** Users who asked to be friends with this one and wait for an answer. */
        public final Set<User> requests = new LinkedHashSet<>();
        /** The last body of POST /api/position, null when not sharing. */
        public JSONObject position;

        User(String token, String name, String code) {
            this.token = token;
            this.name = name;
            this.code = code;
        }
    }

    private static final class Failure extends Exception {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final Object LOCK = new Object();
    private static final Map<String, User> users = new LinkedHashMap<>();
    private static final List<JSONObject> events = new ArrayList<>();
    private static final Random random = new Random();
    private static HttpServer server;
    private static File dataDir;
    private static boolean verbose;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        File dir = new File(args.length > 1 ? args[1] : "stubs/server/pistes");
        verbose = true;
        port = start(port, dir);
        System.out.println("Serveur de test sur http://127.0.0.1:" + port + " (pistes : " + dir + ")");
    }

    /** Starts the server on 127.0.0.1 (port 0: any free port) with empty state; returns the port. */
    public static int start(int port, File dir) throws IOException {
        synchronized (LOCK) {
            users.clear();
            events.clear();
            dataDir = dir;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", BackendServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public static void stop() {
        server.stop(0);
        server = null;
    }

    public static List<User> users() {
        synchronized (LOCK) {
            return new ArrayList<>(users.values());
        }
    }

    /** The bodies of POST /api/events, with "user" (the sender's name) when a known token came. */
    public static List<JSONObject> events() {
        synchronized (LOCK) {
            return new ArrayList<>(events);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String reply;
        try {
            synchronized (LOCK) {
                reply = route(exchange);
            }
        } catch (Failure f) {
            status = f.status;
            reply = "{\"error\": " + JSONObject.quote(f.getMessage()) + "}";
        } catch (JSONException e) {
            status = 400;
            reply = "{\"error\": \"Requ\u00eate invalide\"}";
        }
        if (verbose) {
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String route(HttpExchange exchange) throws IOException, JSONException, Failure {
        String path = exchange.getRequestURI().getPath();
        String route = exchange.getRequestMethod() + " " + path;
        if (route.startsWith("GET /pistes/a/")) {
            File file = new File(dataDir, path.substring(10));
            if (!path.matches("/pistes/a/[a-z0-9-]+\\.json") || !file.isFile()) {
                throw new Failure(404, "Station introuvable");
            }
            return Files.readString(file.toPath());
        }
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JSONObject body = text.isBlank() ? new JSONObject() : new JSONObject(text);
        if (route.equals("POST /api/session")) {
            String name = body.optString("name").trim();
            User user = new User(UUID.randomUUID().toString(),
                    name.isEmpty() ? "Skieur " + (users.size() + 1) : name, newCode());
            users.put(user.token, user);
            return new JSONObject().put("token", user.token).put("name", user.name).put("code", user.code).toString();
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        User me = auth != null && auth.startsWith("Bearer ") ? users.get(auth.substring(7)) : null;
        if (route.equals("POST /api/events")) {
            if (me != null) {
                body.put("user", me.name);
            }
            events.add(body);
            return "{}";
        }
        if (!List.of("GET /api/me", "GET /api/friends", "POST /api/friends", "POST /api/position",
                "DELETE /api/position").contains(route)) {
            throw new Failure(404, "Adresse inconnue");
        }
        if (me == null) {
            throw new Failure(401, "Session expir\u00e9e, reconnecte-toi");
        }
        switch (route) {
            case "GET /api/me":
                return new JSONObject().put("name", me.name).put("code", me.code).toString();
            case "GET /api/friends": {
                JSONArray friends = new JSONArray();
                for (User f : me.friends) {
                    JSONObject o = new JSONObject().put("name", f.name).put("code", f.code);
                    if (f.position != null) {
                        o.put("lat", f.position.getDouble("lat")).put("lon", f.position.getDouble("lon"));
                    }
                    friends.put(o);
                }
                JSONArray requests = new JSONArray();
                for (User r : me.requests) {
                    requests.put(new JSONObject().put("name", r.name).put("code", r.code));
                }
                return new JSONObject().put("friends", friends).put("requests", requests).toString();
            }
            case "POST /api/friends": {
                String code = body.optString("code").trim().toUpperCase(Locale.ROOT);
                if (code.isEmpty()) {
                    throw new Failure(400, "Code ami manquant");
                }
                User other = null;
                for (User u : users.values()) {
                    if (u.code.equals(code)) {
                        other = u;
                    }
                }
                if (other == null) {
                    throw new Failure(404, "Aucun skieur avec ce code");
                }
                if (other == me) {
                    throw new Failure(400, "C'est ton propre code");
                }
                String status = "pending";
                // Adding someone who already asked (or is already a friend) is accepting.
                if (me.requests.remove(other) || me.friends.contains(other)) {
                    me.friends.add(other);
                    other.friends.add(me);
                    status = "accepted";
                } else {
                    other.requests.add(me);
                }
                return new JSONObject().put("status", status).put("name", other.name).toString();
            }
            case "POST /api/position":
                body.getDouble("lat");
                body.getDouble("lon");
                me.position = body;
                return "{}";
            default:
                me.position = null;
                return "{}";
        }
    }

    private static String newCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                code.append(letters.charAt(random.nextInt(letters.length())));
            }
            boolean taken = false;
            for (User u : users.values()) {
                taken |= u.code.contentEquals(code);
            }
            if (!taken) {
                return code.toString();
            }
        }
    }
}
