// Stand-in for Compose UI's SubcomposeSlotReusePolicy held by SubcomposeLayoutBinding.
package unnamed;

public class SubcomposeLayoutState {
}
