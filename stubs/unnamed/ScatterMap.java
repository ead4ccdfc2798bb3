// Stand-in for androidx.collection's MutableScatterMap, open addressing with one metadata byte per slot.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class ScatterMap {
    static final long EMPTY_GROUP = 0x8080808080808080L;
    static final long DELETED = 0xFEL;

    public long[] metadata;
    public Object[] keys;
    public Object[] values;
    int capacity;

    public ScatterMap() {
        allocate(7);
    }

    private void allocate(int newCapacity) {
        capacity = newCapacity;
        metadata = new long[(newCapacity + 1) / 8 + 1];
        Arrays.fill(metadata, EMPTY_GROUP);
        keys = new Object[newCapacity];
        values = new Object[newCapacity];
    }

    private long meta(int index) {
        return (metadata[index >> 3] >> ((index & 7) << 3)) & 0xFFL;
    }

    private void setMeta(int index, long value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = (metadata[index >> 3] & ~(0xFFL << shift)) | (value << shift);
    }

    private int start(Object key) {
        // Plain hashCode modulo capacity, then one slot at a time; the library mixes the hash and
        // probes groups of eight.
        return ((key == null ? 0 : key.hashCode()) & 0x7FFFFFFF) % capacity;
    }

    private int find(Object key) {
        int index = start(key);
        for (int i = 0; i < capacity; i++, index = (index + 1) % capacity) {
            long m = meta(index);
            if (m == 0x80L) {
                return -1;
            }
            if (m < 0x80L && Objects.equals(keys[index], key)) {
                return index;
            }
        }
        return -1;
    }

    /** The slot of key, or the complement of the slot reserved for it. */
    public int findInsertIndex(Object key) {
        int found = find(key);
        if (found >= 0) {
            return found;
        }
        int used = 0;
        // Live slots are counted by a full scan and tombstones don't count, while the library
        // keeps a size and a growth limit.
        for (int i = 0; i < capacity; i++) {
            if (meta(i) < 0x80L) {
                used++;
            }
        }
        if (used + 1 > capacity * 7 / 8) {
            Object[] oldKeys = keys;
            Object[] oldValues = values;
            long[] oldMetadata = metadata;
            int old = capacity;
            allocate(old * 2 + 1);
            for (int i = 0; i < old; i++) {
                if (((oldMetadata[i >> 3] >> ((i & 7) << 3)) & 0xFFL) < 0x80L) {
                    int slot = ~findInsertIndex(oldKeys[i]);
                    keys[slot] = oldKeys[i];
                    values[slot] = oldValues[i];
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

    public Object get(Object key) {
        int index = find(key);
        return index >= 0 ? values[index] : null;
    }

    public Object remove(Object key) {
        int index = find(key);
        return index >= 0 ? removeValueAt(index) : null;
    }

    public Object removeValueAt(int index) {
        Object old = values[index];
        setMeta(index, DELETED);
        keys[index] = null;
        values[index] = null;
        return old;
    }
}
