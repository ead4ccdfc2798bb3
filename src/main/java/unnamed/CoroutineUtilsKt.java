/*
 * Holds coroutine and HTTP helpers. One helper starts a suspend block directly in the calling
 * thread. The others perform one blocking HTTP exchange and return the status together with the
 * body text. Because the exchange waits on the network, Android rejects it on the main thread.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

public final class CoroutineUtilsKt {
    private CoroutineUtilsKt() {
    }

    /** Runs the suspend block at once in the caller's thread, as startCoroutineUninterceptedOrReturn. */
    public static Object startUninterceptedOrReturn(Object block, Object receiver, Object completion) {
        // The block is checked to be a two-argument function, then called with the receiver and
        // completion. Its return value, possibly the suspended marker, goes back unchanged.
        return ((kotlin.jvm.functions.Function2) kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2))
                .invoke(receiver, completion);
    }

    /**
     * One HTTP exchange: returns (status, body), the error body for a status of 400 or more. A network
     * failure throws. The system properties schuss.backend and schuss.data replace the origins
     * https://backend.example and https://data.example.
     */
    public static ValuePair httpRequest(String url, String method, String body, Map headers) throws java.io.IOException {
        // Each origin is swapped only when its system property is set and the URL starts with that
        // origin. The rest of the URL, path and query, is kept as is.
        String backend = System.getProperty("schuss.backend");
        if (backend != null && url.startsWith("https://backend.example")) {
            url = backend + url.substring("https://backend.example".length());
        }
        String data = System.getProperty("schuss.data");
        if (data != null && url.startsWith("https://data.example")) {
            url = data + url.substring("https://data.example".length());
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Both timeouts are 15 seconds, so a stalled connect or read throws an IOException
            // instead of hanging.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod(method);
            // Every header key and value is cast to String, so a non-string entry throws a
            // ClassCastException.
            for (Object entry : headers.entrySet()) {
                Map.Entry header = (Map.Entry) entry;
                connection.setRequestProperty((String) header.getKey(), (String) header.getValue());
            }
            if (body != null) {
                // Output is turned on only when there is a body, so a request with a null body
                // sends none.
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            // For statuses of 400 and above the body is on the error stream, because
            // getInputStream would throw there. A null stream leaves the body empty.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    stream.transferTo(text);
                }
            }
            return new ValuePair(Integer.valueOf(status), text.toString("UTF-8"));
        } finally {
            // disconnect runs even when sending or reading throws, so the connection is always
            // released.
            connection.disconnect();
        }
    }

    /** A plain GET, see {@link #httpRequest}. */
    public static ValuePair fetchUrl(String url) throws java.io.IOException {
        return httpRequest(url, "GET", null, Collections.emptyMap());
    }
}
