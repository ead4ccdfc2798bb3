/*
 * Draws the body string as plain text, with every other text option left at its default.
 */
package unnamed;

/** Renders a DialogContent body as a text. */
public final class ContentRenderer {
    public static void renderBody(String body, Composer composer, int changed) {
        TextKt.text(body, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }
}
