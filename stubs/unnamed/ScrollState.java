// Stand-in for Compose foundation's ScrollState (scroll position of a scrollable container).
package unnamed;

public final class ScrollState {
}
