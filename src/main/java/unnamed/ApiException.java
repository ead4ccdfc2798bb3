/*
 * Wraps a failed request as a checked exception, so callers can tell a rejected request such as
 * 401 from a network failure.
 */
package unnamed;

/** A failed API or download call: code is the HTTP status, 0 when the network failed. */
public final class ApiException extends Exception {
    public final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
