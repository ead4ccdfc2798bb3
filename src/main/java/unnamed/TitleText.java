/*
 * An immutable holder for one title string, set once at construction.
 */
package unnamed;

/** A text captured by a composable lambda (ComposeLambda kind 4, the title). */
public final class TitleText {
    public final String text;

    public TitleText(String text) {
        this.text = text;
    }
}
