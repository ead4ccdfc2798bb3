/*
 * A process-wide flow that the service writes and the screens collect. It starts idle: mask 127
 * sets bit 0, so the id is 0 and every other field takes its default.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The tracking service's published state, read by the screens, the journal and the map. */
public final class TrackingState {
    public static final MutableStateFlow state = StateFlowKt.MutableStateFlow(new TrackingUiState(0L, 127));

    private TrackingState() {
    }
}
