// Stand-in for the Compose foundation gesture configuration read by the selection-handle modifier.
package unnamed;

public final class GestureConfig {
}
