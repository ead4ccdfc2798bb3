// Stand-in for the Compose foundation TextFieldSelectionManager: told the selection mode, toolbar and
// handle changes, which nothing reads here.
package unnamed;

public class SelectionManager {
    public void enterSelectionMode(boolean showToolbar) {
    }

    public void setToolbarVisible(boolean visible) {
    }

    public void setHandleKind(HandleKind kind) {
    }
}
