// Stand-in for the other element type RequestSet kind 1 stores.
package unnamed;

public final class RequestSlot {
}
