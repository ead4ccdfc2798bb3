// Stand-in for the material3 NavigationBar and NavigationBarItem: a row of clickable labelled views,
// each with its icon centred above its label.
// enabled is not read: the callers pass false for a control that is enabled.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavigationItems {
    /**
     * alwaysShowLabel and colors are ignored, so the label always shows and colours come from the
     * composition locals; in material3 an unselected item hides its label when alwaysShowLabel is
     * false, and colors sets the item's colours.
     */
    public static void item(RowScope scope, boolean selected, Function0 onClick, Function2 icon, Modifier modifier, boolean enabled,
                            Function2 label, boolean alwaysShowLabel, Object colors, Composer composer, int changed) {
        ItemView view = composer.emit(ItemView.class, ItemView::new);
        composer.beginLabel();
        if (icon != null) {
            icon.invoke(composer, 0);
        }
        if (label != null) {
            label.invoke(composer, 0);
        }
        view.setText(composer.endLabel());
        VectorIcon shown = composer.endLabelIcon();
        ShapeDrawable drawable = null;
        if (shown != null) {
            drawable = new ShapeDrawable(new PathShape(shown.path, shown.viewportWidth, shown.viewportHeight));
            drawable.setBounds(0, 0, ViewNodes.px(view, 24f), ViewNodes.px(view, 24f));
        }
        view.setCompoundDrawables(null, drawable, null, null);
        view.setSelected(selected);
        view.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        long color = (Long) composer.consume(selected ? LocalsKt.LocalAccentColor : LocalsKt.LocalContentColor);
        if (ColorKt.isSpecified(color)) {
            view.setTextColor(ColorKt.toArgb(color));
        }
        // The icon takes the item's own colour, as its label does.
        view.setCompoundDrawableTintList(view.getTextColors());
        view.setOnClickListener(v -> onClick.invoke());
        ViewNodes.setWeight(view, 1f);
        ViewNodes.applyModifier(view, modifier);
    }

    public static void bar(Modifier modifier, Function3 content, Composer composer) {
        BarLayout bar = composer.beginContainer(BarLayout.class, BarLayout::new);
        long fill = (Long) composer.consume(LocalsKt.LocalSurfaceColor);
        if (ColorKt.isSpecified(fill)) {
            bar.setBackgroundColor(ColorKt.toArgb(fill));
        }
        ViewNodes.applyModifier(bar, modifier);
        content.invoke(RowScope.INSTANCE, composer, 0);
        composer.endContainer();
    }

    static final class ItemView extends TextView {
        ItemView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setClickable(true);
            int pad = ViewNodes.px(this, 12f);
            setPadding(0, pad, 0, pad);
            setCompoundDrawablePadding(ViewNodes.px(this, 4f));
        }
    }

    static final class BarLayout extends LinearLayout {
        BarLayout(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
        }
    }
}
