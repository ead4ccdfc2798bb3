// Stand-in for Compose foundation's scroll node state held (unused) by the wheel-scroll merger.
package unnamed;

public class MapState {
}
