/*
 * Something that opens a stream for a given session on request.
 */
package unnamed;

public interface FlowSource {
    FlowStream open(FlowSession session);
}
