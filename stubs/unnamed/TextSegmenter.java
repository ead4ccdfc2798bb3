// Stand-in for Compose text's BreakIterator wrapper (preceding / following boundaries).
package unnamed;

import java.text.BreakIterator;

public final class TextSegmenter {
    public BreakIterator iterator;

    public int preceding(int offset) {
        return iterator.preceding(offset);
    }

    public int following(int offset) {
        return iterator.following(offset);
    }
}
