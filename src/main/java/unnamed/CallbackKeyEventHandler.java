/*
 * A modifier node that passes key events to two optional callbacks, wrapping each event in a
 * ComposeKeyEvent. A callback's Boolean answer says whether the event was consumed, and a missing
 * callback leaves the event unhandled.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;

public final class CallbackKeyEventHandler extends ModifierNode implements KeyEventHandler {

    /**
     * Either callback may be null or replaced at any time, because each event reads the field
     * afresh.
     */
    public Function1 keyDownCallback;
    public Function1 keyUpCallback;

    /**
     * Key-down events go to keyDownCallback. With no callback set, false is returned.
     */
    @Override
    public final boolean onKeyPress(KeyEvent keyEvent) {
        Function1 callback = this.keyDownCallback;
        if (callback != null) {
            return ((Boolean) callback.invoke(new ComposeKeyEvent(keyEvent))).booleanValue();
        } else {
            return false;
        }
    }

    /**
     * Same rule for key-up, using keyUpCallback.
     */
    @Override
    public final boolean onKeyRelease(KeyEvent keyEvent) {
        Function1 callback = this.keyUpCallback;
        if (callback != null) {
            return ((Boolean) callback.invoke(new ComposeKeyEvent(keyEvent))).booleanValue();
        } else {
            return false;
        }
    }
}
