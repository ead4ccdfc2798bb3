/*
 * Pairs a wrapped FlowStream with a long time. Both are set once in the constructor.
 */
package unnamed;

/** A stream with the time it was opened for. */
public final class TimedFlowStream implements FlowStream {
    public final FlowStream stream;
    public final long time;

    public TimedFlowStream(FlowStream stream, long time) {
        this.stream = stream;
        this.time = time;
    }
}
