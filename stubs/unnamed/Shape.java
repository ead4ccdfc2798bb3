// Stand-in for the Compose UI Shape (rectangle, rounded rectangle, circle) as a drawable outline.
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class Shape {
    public static final Shape CIRCLE = new Shape(true, 0f);

    public final boolean circle;
    public final float radius;

    public Shape(boolean circle, float radius) {
        this.circle = circle;
        this.radius = radius;
    }

    public static Shape rounded(float dp) {
        return new Shape(false, dp);
    }

    /**
     * Unlike Compose's Shape, which gives an Outline through createOutline, this stub builds a
     * GradientDrawable.
     */
    GradientDrawable drawable(View v, long color) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(circle ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        d.setCornerRadius(ViewNodes.px(v, radius));
        if (ColorKt.isSpecified(color)) {
            d.setColor(ColorKt.toArgb(color));
        }
        return d;
    }
}
