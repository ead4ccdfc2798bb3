// Stand-in for the Compose UI node holding a hint state (SetStateAction writes it).
package unnamed;

public class StateOwner {
    public final Hint hint = new Hint();

    public Hint hintState() {
        return hint;
    }

    /** The hint state: an active flag and a pair of packed values. */
    public static final class Hint {
        public boolean active;
        public long first;
        public long second;
    }
}
