/*
 * run builds a MapUpdateTask that posts the parsed JSON to /events and invokes it on whatever
 * thread runs this Runnable. Any exception is dropped.
 */
package unnamed;

import org.json.JSONObject;

/**
 * A usage event ("ouverture", "suivi", "chute", "journee"), sent on its own thread to the backend
 * through the API request (POST /events, with the stored token). Fire and forget: failures are
 * dropped. Kind 12 is the only kind.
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
            // Malformed JSON throws JSONException inside the try, so a bad event is dropped just
            // like a network failure.
            new MapUpdateTask("/events", "POST", new JSONObject(json), null, (byte) 0).invoke(null, null);
        } catch (Exception e) {
            // no network or no server: the event is lost
        }
    }
}
