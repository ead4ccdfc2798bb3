/*
 * Holds the single root content, built once when the class loads, so every use gets the same
 * instance.
 */
package unnamed;

/** The content MainActivity sets into its ComposeHostView: the root screen (SemanticsMerger kind 15 → SCREEN.draw). */
public final class ComposeContents {
    public static final ComposableContent mainContent = new RestartableLambda(-1, false, new SemanticsMerger(0));
}
