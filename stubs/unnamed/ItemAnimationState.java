// Stand-in for Compose foundation's LazyLayoutItemAnimator (its per-key animations map).
package unnamed;

public final class ItemAnimationState {
    public Object animations = new KeyValueMap();
}
