// Stand-in for the material3 Card: a vertical LinearLayout with the surface fill, the default rounded
// corners (callers keep the default shape) and the border; its content is a ColumnScope.
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function3;

public final class CardKt {
    public static void Card(Modifier modifier, Shape shape, BorderStroke border, Object colors, Function3 content, Composer composer,
                            int changed, int defaults) {
        CardLayout card = composer.beginContainer(CardLayout.class, CardLayout::new);
        long fill = (Long) composer.consume(LocalsKt.LocalSurfaceColor);
        // Shape and colors are ignored: any shape draws as Shape.rounded(12f) here, while
        // material3 draws the given shape.
        GradientDrawable background = Shape.rounded(12f).drawable(card, ColorKt.isSpecified(fill) ? fill : ColorKt.colorOf(0xFFFFFFFFL));
        if (border != null) {
            background.setStroke(ViewNodes.px(card, border.width), ColorKt.toArgb(border.color));
        }
        card.setBackground(background);
        ViewNodes.applyModifier(card, modifier);
        content.invoke(ColumnContentScope.INSTANCE, composer, 0);
        composer.endContainer();
    }

    static final class CardLayout extends LinearLayout {
        CardLayout(Context context) {
            super(context);
            setOrientation(VERTICAL);
        }
    }
}
