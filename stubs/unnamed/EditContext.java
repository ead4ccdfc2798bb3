// Stand-in for Compose text input's EditingBuffer (text buffer; the selection is not kept).
package unnamed;

public final class EditContext {
    public final StringBuilder buffer = new StringBuilder();

    public void select(int start, int end) {
    }
}
