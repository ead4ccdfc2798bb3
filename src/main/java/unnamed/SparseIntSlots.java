/*
 * Ten int slots with a bitmask recording which ones have been written; peek returns slot 7 if it
 * was written and 65535 otherwise.
 */
package unnamed;

public final class SparseIntSlots {

    public final int[] slots;
    // Bit i is set once slot i has been written
    public int flags;

    public SparseIntSlots() {
        this.slots = new int[10];
    }

    public final int peek() {
        if ((this.flags & 0b10000000) != 0) {
            return this.slots[7];
        } else {
            return 0b1111111111111111;
        }
    }

    public final void put(int index, int value) {

        // Indexes outside 0 to 9 are ignored without error, so flags only ever gains bits 0 to 9.
        if (index >= 0) {

            int[] stackSlots = this.slots;

            if (index < stackSlots.length) {
                this.flags = (1 << index) | this.flags;
                stackSlots[index] = value;
            }
        }
    }

}
