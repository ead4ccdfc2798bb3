/*
 * Single-method callback that takes an item and two MutableState arguments.
 */
package unnamed;

/** Handles the newest item taken from a channel by {@link StationSearchTask#collectItems}. */
public interface ItemHandler {
    void handle(Object item, MutableState dispatchShim, MutableState callback);
}
