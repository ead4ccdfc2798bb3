/*
 * A click callback that copies the friend code stored in the session preferences to the system
 * clipboard, as plain text labelled code.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Copier" in the live-share card (kind 0): puts the own friend code on the clipboard. */
public final class ContextCallback implements Function0 {
    public final Context context;
    public final byte kind;

    public ContextCallback(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // When no code is stored, getString returns its default argument instead of failing, and
        // that default is what gets copied.
        String code = SessionStorage.preferences().getString("code", "");
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("code", code));
        return Unit.INSTANCE;
    }
}
