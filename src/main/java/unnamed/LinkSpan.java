/*
 * A clickable text span that holds a LinkClickHandler. A click only touches the listener, so a
 * null listener throws NullPointerException.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan extends ClickableSpan {
    public final LinkClickHandler listener;

    public LinkSpan(LinkClickHandler listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View widget) {
        this.listener.getClass();
    }
}
