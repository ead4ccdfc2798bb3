// Stand-in for androidx.collection's MutableObjectIntMap (dependencies of a derived state with their depth).
package unnamed;

public final class ObservationMap {
    public Object[] keys = new Object[8];
    public int[] values = new int[8];
    public long[] metadata = new long[]{0x8080808080808080L, 0x8080808080808080L};

    /** Stores key with value in a free slot (an existing key is updated). */
    public void put(Object key, int value) {
        int free = -1;
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] == key) {
                values[i] = value;
                return;
            }
            if (keys[i] == null && free < 0) {
                free = i;
            }
        }
        // With all eight slots taken the entry is dropped, whereas MutableObjectIntMap grows.
        if (free >= 0) {
            keys[free] = key;
            values[free] = value;
            metadata[free >> 3] &= ~(0x80L << ((free & 7) * 8));
        }
    }
}
