// Stand-in for Compose text's AnnotatedString (plain text here).
package unnamed;

public final class AnnotatedText {
    public final String raw;

    public AnnotatedText(String raw) {
        this.raw = raw;
    }

    public AnnotatedText subSequence(int start, int end) {
        return new AnnotatedText(raw.substring(start, end));
    }

    @Override
    public String toString() {
        return raw;
    }
}
