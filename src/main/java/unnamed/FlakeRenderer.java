/*
 * Draws one frame of the snowfall. For each flake it derives a position and a fade from the shared
 * progress, then draws a circle. Sizes and sway use a unit of one hundredth of the shorter canvas
 * side, so flakes keep their proportions on any screen.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws Snowfall's flakes for the current progress (0 to 1). Each flake is a Pair of its five values
 * (x in [0,1), start offset in [0,0.4), size/speed in [0.6,1.6), phase in degrees, colour index)
 * and the colour list. Flakes fall from above the top to below the bottom and fade out near the end;
 * the unspecified colour draws white.
 */
public final class FlakeRenderer implements Function1 {
    public final List particles;
    public final MutableState progress;
    public final byte kind;

    public FlakeRenderer(List particles, MutableState progress, byte kind) {
        this.particles = particles;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeArg) {
        DrawScope scope = (DrawScope) scopeArg;
        float p = (Float) progress.getValue();
        float unit = Math.min(scope.width, scope.height) / 100f;
        for (Object o : particles) {
            Pair flake = (Pair) o;
            List values = (List) flake.getFirst();
            List colors = (List) flake.getSecond();
            float x = ((Number) values.get(0)).floatValue();
            float offset = ((Number) values.get(1)).floatValue();
            float size = ((Number) values.get(2)).floatValue();
            double phase = Math.toRadians(((Number) values.get(3)).floatValue());
            long color = ((Color) colors.get(((Number) values.get(4)).intValue())).value;
            // Height grows with progress times the flake's speed. With offset 0.2 and size 1.0,
            // the flake is 0.2 heights above the top at p = 0 and exactly at the bottom at p = 1.
            float y = (p * size * 1.2f - offset) * scope.height;
            // The sideways sway is a sine of the phase plus six radians over the full progress,
            // reaching three units either side.
            float cx = (float) (x * scope.width + Math.sin(phase + p * 6.0) * unit * 3f);
            // Alpha 1 - p² stays near 1 early and reaches 0 at the end; at p = 0.5 it is 0.75.
            scope.drawCircle(ColorKt.isSpecified(color) ? color : ColorKt.colorOf(0xFFFFFFFFL), unit * size, cx, y, 1f - p * p);
        }
        return Unit.INSTANCE;
    }
}
