// Stand-in for Compose UI's KeyEvent value class (obfuscated xh0) boxing a platform key event.
package unnamed;

import android.view.KeyEvent;

public final class xh0 {
    public xh0(KeyEvent a) {
    }
}
