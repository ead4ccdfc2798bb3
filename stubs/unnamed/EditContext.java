// Stand-in for Compose text input's EditingBuffer (text buffer and selection).
package unnamed;

public final class EditContext {
    public final StringBuilder buffer = new StringBuilder();
    public int selectionStart;
    public int selectionEnd;

    public void select(int start, int end) {
        this.selectionStart = start;
        this.selectionEnd = end;
    }
}
