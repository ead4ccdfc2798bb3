/*
 * Modifier node that only carries a TrackController and the enabled and visible flags.
 */
package unnamed;

public final class TrackState extends ModifierNode {
    public TrackController controller;
    public boolean enabled;
    public boolean visible;
}
