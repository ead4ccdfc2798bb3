package unnamed;

/**
 * Passes the continuation and context straight to uq and adds nothing else.
 */
public final class RequestAdapter extends uq {

    public RequestAdapter(tq continuation, qr context) {
        super(continuation, context);
    }

}
