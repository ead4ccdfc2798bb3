// Stand-in for the material3 Button: an android.widget.Button labelled with the text its content
// emits; a click calls onClick.
package unnamed;

import android.content.res.ColorStateList;
import android.widget.Button;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Buttons {
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
                              Function3 content, Composer composer, int changed, int defaults) {
        Button view = composer.emit(Button.class, Button::new);
        view.setEnabled(enabled || (defaults & 4) != 0);
        view.setOnClickListener(v -> onClick.invoke());
        // Shape, colors and elevation are ignored; the tint comes from LocalAccentColor, while
        // material3 takes it from colors.
        long accent = (Long) composer.consume(LocalsKt.LocalAccentColor);
        if (ColorKt.isSpecified(accent)) {
            view.setBackgroundTintList(ColorStateList.valueOf(ColorKt.toArgb(accent)));
            view.setTextColor(0xFFFFFFFF);
        }
        composer.beginLabel();
        content.invoke(RowScope.INSTANCE, composer, 0);
        view.setText(composer.endLabel());
        ViewNodes.applyModifier(view, modifier);
    }
}
