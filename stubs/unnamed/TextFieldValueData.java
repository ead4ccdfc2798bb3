// Stand-in for Compose text's TextFieldValue (text, packed selection range, composition).
package unnamed;

public final class TextFieldValueData {
    public final AnnotatedText text;
    public final long selection;

    /**
     * The composition argument is dropped and the selection is not clamped, while Compose's
     * TextFieldValue keeps the composition and clamps both ranges to the text length.
     */
    public TextFieldValueData(AnnotatedText text, long selection, Object composition) {
        this.text = text;
        this.selection = selection;
    }
}
