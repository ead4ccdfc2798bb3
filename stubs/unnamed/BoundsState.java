// Stand-in for Compose foundation's scroll configuration given to the wheel-scroll merger.
package unnamed;

public class BoundsState {
}
