/*
 * Wraps a flow source so each stream it opens is wrapped again in a TimedFlowStream carrying the
 * fixed time. Two wrappers are equal when their time and source are equal, and hashCode combines
 * the same two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TimedFlowSource implements FlowSource {
    public final FlowSource source;
    public final long time;

    public TimedFlowSource(FiniteFlowSource source, long time) {
        this.source = source;
        this.time = time;
    }

    @Override
    public final FlowStream open(FlowSession session) {
        FlowStream stream = this.source.open(session);
        // Each open creates a new wrapper around a new inner stream.
        return new TimedFlowStream(stream, this.time);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TimedFlowSource)) {
            return false;
        }
        TimedFlowSource that = (TimedFlowSource) other;
        // TextPaintAlpha uses both time and source, matching hashCode, so equal wrappers hash alike.
        return that.time == this.time && Intrinsics.areEqual(that.source, this.source);
    }

    @Override
    public final int hashCode() {
        // A source hash of 7 and time 5 give 31 * 7 + 5 = 222.
        return 31 * this.source.hashCode() + Long.hashCode(this.time);
    }
}
