package unnamed;

import java.util.HashMap;

/**
 * A usage event ("ouverture", "suivi", "chute", "journee"), sent on its own thread to the backend
 * with the stored token. Fire and forget: failures are dropped. Kind 12 is the only kind.
 */
public final class StatsUploader implements Runnable {
    public final String json;
    public final byte kind;

    public StatsUploader(String json, byte kind) {
        this.json = json;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            String token = SessionStorage.readToken();
            if (token != null) {
                headers.put("Authorization", "Bearer " + token);
            }
            CoroutineUtilsKt.httpRequest("https://backend.example/api/events", "POST", json, headers);
        } catch (Exception e) {
            // no network or no server: the event is lost
        }
    }
}
