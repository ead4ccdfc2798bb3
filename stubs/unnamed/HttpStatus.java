// Stand-in for okhttp3.internal.http.StatusLine.
package unnamed;

public final class HttpStatus {
    /**
     * Keeps none of its arguments, unlike okhttp's StatusLine.
     */
    public HttpStatus(HttpProtocol protocol, int code, String message) {
    }
}
