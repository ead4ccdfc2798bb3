package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandler2 extends ss0 implements ai0 {

    public j60 keyDownCallback;
    public j60 keyUpCallback;

    /**
     * Key-down events go to keyDownCallback. With no callback set, false is returned.
     */
    @Override
    public final boolean W(KeyEvent keyEvent) {
        j60 callback = this.keyDownCallback;
        if (callback != null) {
            return ((Boolean) callback.j(new xh0(keyEvent))).booleanValue();
        } else {
            return false;
        }
    }

    /**
     * Same rule for key-up, using keyUpCallback.
     */
    @Override
    public final boolean l(KeyEvent keyEvent) {
        j60 callback = this.keyUpCallback;
        if (callback != null) {
            return ((Boolean) callback.j(new xh0(keyEvent))).booleanValue();
        } else {
            return false;
        }
    }
}
