package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;

import kotlin.io.TextStreamsKt;
import kotlin.sequences.Sequence;

/** The lines of a reader, as kotlin.io's lineSequence. */
public final class ReaderLines implements Sequence<String> {
    public final Sequence<String> lines;

    public ReaderLines(BufferedReader reader, byte kind) {
        this.lines = TextStreamsKt.lineSequence(reader);
    }

    @Override
    public Iterator<String> iterator() {
        return lines.iterator();
    }
}
