// Stand-in for the Compose foundation MutableInteractionSource (not read by the stand-in).
package unnamed;

public class InteractionSource {
}
