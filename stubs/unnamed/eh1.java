// Stand-in for Compose UI's SemanticsProperties holder (obfuscated eh1): K = Selected.
package unnamed;

public final class eh1 {
    public static final NodeKey K = new NodeKey("Selected");
}
