/*
 * Node callbacks for Android key press and release events, each returning a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler extends NodeHolder {
    boolean onKeyPress(KeyEvent keyEvent);

    boolean onKeyRelease(KeyEvent keyEvent);
}
