/*
 * Edit command that selects a range after clamping both ends into the buffer and ordering them,
 * with value equality on start and end.
 */
package unnamed;

public final class SetSelectionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void apply(EditContext buffer) {
        // Both ends are clamped to [0, length]. For example, start 10 and end -3 on a 5-character
        // buffer become 5 and 0, so select(0, 5) runs; equal ends select an empty range.
        final int selectionStart = kotlin.ranges.RangesKt.coerceIn(start, 0, buffer.buffer.length());
        final int selectionEnd = kotlin.ranges.RangesKt.coerceIn(end, 0, buffer.buffer.length());
        if (selectionStart < selectionEnd) {
            buffer.select(selectionStart, selectionEnd);
        } else {
            buffer.select(selectionEnd, selectionStart);
        }
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return true;
        } else if (!(other instanceof SetSelectionCommand)) {
            return false;
        } else if (this.start != ((SetSelectionCommand) other).start) {
            return false;
        } else if (this.end != ((SetSelectionCommand) other).end) {
            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        // For example, (2, 3) hashes to 65.
        return this.start * 31 + this.end;
    }

    @Override
    public String toString() {
        return MessageBuilderKt.joinParts("SetSelectionCommand(start=", this.start, ", end=", this.end, ")");
    }
}
