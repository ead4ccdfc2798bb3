// Stand-in for Compose's posted view task (kind 11: show the soft keyboard for a focused view).
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewTask implements Runnable {
    public final View view;

    public ViewTask(View view, byte kind) {
        this.view = view;
    }

    @Override
    public void run() {
        ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
    }
}
