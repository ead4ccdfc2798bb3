/*
 * Holds the inputs of one station download, plus a result that stays null until some code assigns
 * it.
 */
package unnamed;

import android.content.Context;

/** A station download run by {@link SessionLoader} kind 1: what to fetch, and the station fetched. */
public final class SessionState {
    public final Context context;
    public final StationEntry station;
    public Station result;

    public SessionState(Context context, StationEntry station) {
        this.context = context;
        this.station = station;
    }
}
