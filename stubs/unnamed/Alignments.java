// Stand-in for Compose ui's Alignment companion constants.
package unnamed;

import android.view.Gravity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each constant wraps an android.view.Gravity value; runner ignores its argument and returns Unit.
 */
public final class Alignments {
    public static final HAlign START = new HAlign(Gravity.TOP);
    public static final HAlign CENTER = new HAlign(Gravity.CENTER_VERTICAL);
    public static final VAlign CENTER_VERTICAL = new VAlign(Gravity.CENTER);
    public static final VAlign END = new VAlign(Gravity.BOTTOM | Gravity.END);
    public static final Function1 runner = value -> Unit.INSTANCE;
}
