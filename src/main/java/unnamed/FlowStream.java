/*
 * A marker type for the streams a FlowSource opens; it declares no methods.
 */
package unnamed;

public interface FlowStream {
}
