// Stand-in for the Compose UI semantics value type key (merged by SemanticsMerger, not read).
package unnamed;

public final class Key {
}
