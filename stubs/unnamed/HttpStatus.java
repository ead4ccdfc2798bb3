// Stand-in for okhttp3.internal.http.StatusLine.
package unnamed;

public final class HttpStatus {
    public final HttpProtocol protocol;
    public final int code;
    public final String message;

    public HttpStatus(HttpProtocol protocol, int code, String message) {
        this.protocol = protocol;
        this.code = code;
        this.message = message;
    }
}
