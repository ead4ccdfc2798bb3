/*
 * A marker subtype of FlowSource that adds no methods of its own.
 */
package unnamed;

public interface FiniteFlowSource extends FlowSource {
}
