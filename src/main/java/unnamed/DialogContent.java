/*
 * An immutable pair of an optional title and a body text, which the card renderer draws.
 */
package unnamed;

/** A card or dialog body (ComposeLambda kind 4): an optional title and the text for ContentRenderer. */
public final class DialogContent {
    public final TitleText title;
    public final String body;

    public DialogContent(TitleText title, String body) {
        this.title = title;
        this.body = body;
    }
}
