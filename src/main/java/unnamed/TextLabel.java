/*
 * An immutable holder for one label string, set once in the constructor.
 */
package unnamed;

/** A text captured by a composable lambda (ComposeLambda kind 2, a button label). */
public final class TextLabel {
    public final String text;

    public TextLabel(String text) {
        this.text = text;
    }
}
