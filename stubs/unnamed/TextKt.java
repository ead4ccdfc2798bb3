// Stand-in for the material3 Text composable: a TextView, or the label of the enclosing widget.
package unnamed;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public final class TextKt {
    /**
     * Ignores letter spacing, line height, overflow, wrapping, line limits and style, and weights
     * from 600 up become plain bold.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeights fontWeight, long letterSpacing,
                            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
                            Composer composer, int changed, int changed1, int defaults) {
        if (composer.appendLabel(text)) {
            return;
        }
        TextView view = composer.emit(TextView.class, TextView::new);
        view.setText(text);
        long textColor = ColorKt.isSpecified(color) ? color : (Long) composer.consume(LocalsKt.LocalContentColor);
        if (ColorKt.isSpecified(textColor)) {
            view.setTextColor(ColorKt.toArgb(textColor));
        }
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize != 0L ? ComposeUtils.spValue(fontSize) : 16f);
        view.setTypeface(null, fontWeight != null && fontWeight.weight >= 600 ? Typeface.BOLD : Typeface.NORMAL);
        ViewNodes.applyModifier(view, modifier);
    }
}
