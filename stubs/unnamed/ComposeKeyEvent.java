// Stand-in for Compose UI's KeyEvent value class boxing a platform key event.
package unnamed;

import android.view.KeyEvent;

public final class ComposeKeyEvent {
    /**
     * Drops the platform event, unlike Compose's KeyEvent, which keeps it as nativeKeyEvent.
     */
    public ComposeKeyEvent(KeyEvent a) {
    }
}
