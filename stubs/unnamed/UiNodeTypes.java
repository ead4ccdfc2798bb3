// Stand-in for the Compose UI ComposeUiNode.Companion.
package unnamed;

public final class UiNodeTypes {
    public static final Object companion = new UiNodeTypes();
}
