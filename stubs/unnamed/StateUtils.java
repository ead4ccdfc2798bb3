// Stand-in for the Compose runtime SnapshotStateKt (mutableStateOf, collectAsState).
package unnamed;

import java.util.Objects;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class StateUtils {
    /** KeyboardType.toString (DefaultKeyboardOptions). */
    public static String keyboardTypeName(int type) {
        // Every type but 0 gives "Invalid", where Compose names each type, such as Text or Number.
        return type == 0 ? "Unspecified" : "Invalid";
    }

    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }

    /**
     * Reads a StateFlow in composition. The collection is remembered at this position, runs on the
     * main dispatcher while the call stays in the composition, and recomposes on each new value.
     */
    public static Object collectAsState(StateFlow flow, Composer composer) {
        Object slot = composer.rememberedValue();
        if (!(slot instanceof FlowWatch) || ((FlowWatch) slot).key != flow) {
            slot = new FlowWatch(flow, composer);
            composer.updateRememberedValue(slot);
        }
        FlowWatch watch = (FlowWatch) slot;
        watch.seen = flow.getValue();
        return watch.seen;
    }

    /** An effect whose job collects the flow and recomposes when a value differs from the one last read. */
    static final class FlowWatch extends StateKt.Effect {
        volatile Object seen;

        FlowWatch(StateFlow flow, Composer composer) {
            super(flow, null, composer);
        }

        @Override
        public void onRemembered() {
            job = FlowKt.launchIn(FlowKt.onEach((StateFlow) key, (value, continuation) -> {
                // Only invalidates; recomposition re-reads flow.getValue() rather than a collected
                // value.
                if (!Objects.equals(value, seen)) {
                    composer.invalidate();
                }
                return Unit.INSTANCE;
            }), composer.host.scope);
        }
    }
}
