// Stand-in for Compose/core's API 30+ soft keyboard controller wrapper around a View.
package unnamed;

import android.view.View;

public final class InsetsViewBinding {
    public View view;

    public InsetsViewBinding(View view, byte kind) {
        this.view = view;
    }
}
