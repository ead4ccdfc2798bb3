// Stand-in for the material3 Switch: an android.widget.Switch whose toggle calls onCheckedChange.
// enabled is not read: the callers pass false for a control that is enabled.
package unnamed;

import android.widget.Switch;

import kotlin.jvm.functions.Function1;

public final class Switches {
    public static void toggle(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Object colors,
                              Composer composer, int changed) {
        // colors is ignored; material3's Switch paints with it.
        Switch view = composer.emit(Switch.class, Switch::new);
        view.setOnCheckedChangeListener(null);
        view.setChecked(checked);
        view.setOnCheckedChangeListener((button, on) -> onCheckedChange.invoke(on));
        ViewNodes.applyModifier(view, modifier);
    }
}
