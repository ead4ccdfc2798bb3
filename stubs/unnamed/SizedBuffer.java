// Stand-in for a Compose growable buffer created with an initial capacity.
package unnamed;

public final class SizedBuffer {
    public Object[] content;
    public int size;

    public SizedBuffer(int capacity) {
        this.content = new Object[capacity];
    }
}
