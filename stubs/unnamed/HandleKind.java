// Stand-in for the Compose foundation text selection Handle state.
package unnamed;

public enum HandleKind {
    None,
    Cursor,
    SelectionStart,
    SelectionEnd
}
