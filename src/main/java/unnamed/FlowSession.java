package unnamed;

/** What a {@link FlowSource} opens a stream for. */
public class FlowSession {
}
