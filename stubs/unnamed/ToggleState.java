// Stand-in for the Compose UI semantics value type ToggleableState (merged by SemanticsMerger, not read).
package unnamed;

public final class ToggleState {
}
