// Stand-in for the Compose UI semantics value type ProgressBarRangeInfo (merged by SemanticsMerger, not read).
package unnamed;

public final class ProgressInfo {
}
