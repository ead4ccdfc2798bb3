// Stand-in for the Compose foundation TextFieldSelectionManager (selection mode, toolbar, handles).
package unnamed;

public class SelectionManager {
    public boolean selectionMode;
    public boolean toolbarVisible;
    public HandleKind handleKind = HandleKind.None;

    public void enterSelectionMode(boolean showToolbar) {
        selectionMode = true;
        toolbarVisible = showToolbar;
    }

    public void setToolbarVisible(boolean visible) {
        toolbarVisible = visible;
    }

    public void setHandleKind(HandleKind kind) {
        handleKind = kind;
    }
}
