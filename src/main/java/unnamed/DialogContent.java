package unnamed;

/** A card or dialog body (ComposeLambda kind 4): an optional title and a body for ContentRenderer. */
public final class DialogContent {
    public final TitleText title;
    public final Object body;

    public DialogContent(TitleText title, Object body) {
        this.title = title;
        this.body = body;
    }
}
