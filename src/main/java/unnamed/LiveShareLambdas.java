/*
 * Shared button content: a single ToolbarActionLambda of kind 5, created once and reused.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** The content of the live-share card's button: the "Copier" label. */
public final class LiveShareLambdas {
    public static final Function3 BUTTON_CONTENT = new ToolbarActionLambda((byte) 5);
}
