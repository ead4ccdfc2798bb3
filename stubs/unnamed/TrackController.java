// Stand-in for the controller held by TrackState (e.g. the state of a scrolling-layout node).
package unnamed;

public class TrackController {
}
