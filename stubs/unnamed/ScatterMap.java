// Stand-in for androidx.collection's MutableScatterMap (a metadata, b keys, c values; f findInsertIndex,
// g get, k remove, l removeValueAt), open addressing with one metadata byte per slot.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class ScatterMap {
    static final long EMPTY_GROUP = 0x8080808080808080L;
    static final long DELETED = 0xFEL;

    public long[] a;
    public Object[] b;
    public Object[] c;
    int capacity;

    public ScatterMap() {
        allocate(7);
    }

    private void allocate(int newCapacity) {
        capacity = newCapacity;
        a = new long[(newCapacity + 1) / 8 + 1];
        Arrays.fill(a, EMPTY_GROUP);
        b = new Object[newCapacity];
        c = new Object[newCapacity];
    }

    private long meta(int index) {
        return (a[index >> 3] >> ((index & 7) << 3)) & 0xFFL;
    }

    private void setMeta(int index, long value) {
        int shift = (index & 7) << 3;
        a[index >> 3] = (a[index >> 3] & ~(0xFFL << shift)) | (value << shift);
    }

    private int start(Object key) {
        return ((key == null ? 0 : key.hashCode()) & 0x7FFFFFFF) % capacity;
    }

    private int find(Object key) {
        int index = start(key);
        for (int i = 0; i < capacity; i++, index = (index + 1) % capacity) {
            long m = meta(index);
            if (m == 0x80L) {
                return -1;
            }
            if (m < 0x80L && Objects.equals(b[index], key)) {
                return index;
            }
        }
        return -1;
    }

    /** The slot of key, or the complement of the slot reserved for it. */
    public int f(Object key) {
        int found = find(key);
        if (found >= 0) {
            return found;
        }
        int used = 0;
        for (int i = 0; i < capacity; i++) {
            if (meta(i) < 0x80L) {
                used++;
            }
        }
        if (used + 1 > capacity * 7 / 8) {
            Object[] keys = b;
            Object[] values = c;
            long[] metadata = a;
            int old = capacity;
            allocate(old * 2 + 1);
            for (int i = 0; i < old; i++) {
                if (((metadata[i >> 3] >> ((i & 7) << 3)) & 0xFFL) < 0x80L) {
                    int slot = ~f(keys[i]);
                    b[slot] = keys[i];
                    c[slot] = values[i];
                }
            }
        }
        int index = start(key);
        while (meta(index) < 0x80L) {
            index = (index + 1) % capacity;
        }
        setMeta(index, (key == null ? 0 : key.hashCode()) & 0x7F);
        return ~index;
    }

    public Object g(Object key) {
        int index = find(key);
        return index >= 0 ? c[index] : null;
    }

    public Object k(Object key) {
        int index = find(key);
        return index >= 0 ? l(index) : null;
    }

    public Object l(int index) {
        Object old = c[index];
        setMeta(index, DELETED);
        b[index] = null;
        c[index] = null;
        return old;
    }
}
