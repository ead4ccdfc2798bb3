// Stand-in for Compose text's ResolvedTextDirection (the direction of a selection anchor).
package unnamed;

public final class ResolvedFont {
}
