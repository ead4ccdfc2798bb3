// Stand-in for the Compose UI semantics value type ProgressBarRangeInfo value (merged by SemanticsMerger, not read).
package unnamed;

public final class RangeValue {
}
