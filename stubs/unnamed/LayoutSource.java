// Stand-in for the Compose UI source of a SetStateAction: its node hands out the hint handler.
package unnamed;

import kotlin.jvm.functions.Function1;

public class LayoutSource {
    public final Node node = new Node();

    /** The node whose hint handler receives the updated hint state (may be null). */
    public static final class Node {
        public Function1 hintHandler;

        public Function1 hintHandler() {
            return hintHandler;
        }
    }
}
