// Stand-in for the Compose foundation Canvas: a View whose onDraw runs the project's draw code.
// State read while drawing recomposes like state read in composition.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class CanvasNode {
    public static void draw(int changed, Function1 onDraw, Composer composer, Modifier modifier) {
        CanvasView view = composer.emit(CanvasView.class, CanvasView::new);
        view.onDraw = onDraw;
        view.composer = composer;
        // Invalidates on every composition; Compose's Canvas redraws only when onDraw changes or
        // state it read changes.
        view.invalidate();
        ViewNodes.applyModifier(view, modifier);
    }

    static final class CanvasView extends View {
        Function1 onDraw;
        Composer composer;

        CanvasView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Composer previous = Composer.reading;
            Composer.reading = composer;
            try {
                onDraw.invoke(new DrawScope(canvas, getWidth(), getHeight()));
            } finally {
                Composer.reading = previous;
            }
        }
    }
}
