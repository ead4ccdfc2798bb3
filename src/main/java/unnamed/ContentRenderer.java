package unnamed;

import kotlin.jvm.functions.Function2;

/** Renders a DialogContent body: a String as a text, a composable (Composer, Integer) by calling it. */
public final class ContentRenderer {
    public static void renderBody(Object body, Composer composer, int changed) {
        if (body instanceof Function2) {
            ((Function2) body).invoke(composer, changed);
        } else if (body != null) {
            TextKt.text(body.toString(), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
    }
}
