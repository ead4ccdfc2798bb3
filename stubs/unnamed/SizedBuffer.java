// Stand-in for a Compose growable buffer created with an initial capacity.
package unnamed;

public final class SizedBuffer {
    public SizedBuffer(int capacity) {
    }
}
