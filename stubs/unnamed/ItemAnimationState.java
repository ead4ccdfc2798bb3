// Stand-in for Compose foundation's LazyLayoutItemAnimator (its per-key animations map: for each
// item key, the main-axis offset of each placeable's running placement animation, as an int[]).
package unnamed;

public final class ItemAnimationState {
    public Object animations = new KeyValueMap();
}
