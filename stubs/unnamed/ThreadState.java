// Stand-in for Compose runtime's derived-state calculation depth holder (IntRef).
package unnamed;

public final class ThreadState {
    public int depth;
}
