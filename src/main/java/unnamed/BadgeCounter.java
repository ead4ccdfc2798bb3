/*
 * One app-wide counter flow starting at 0, which the root screen collects to start snowfall on
 * each change.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Counts the milestones reached (the first run ever). */
public final class BadgeCounter {
    public static final MutableStateFlow count = StateFlowKt.MutableStateFlow(0);

    private BadgeCounter() {
    }
}
