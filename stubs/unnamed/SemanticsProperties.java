// Stand-in for Compose UI's SemanticsProperties holder: Selected.
package unnamed;

public final class SemanticsProperties {
    public static final NodeKey Selected = new NodeKey("Selected");
}
