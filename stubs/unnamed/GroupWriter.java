// Stand-in for Compose runtime's SlotWriter (group records of five ints, slots, gaps, anchors).
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class GroupWriter {
    public int[] groups = new int[0];
    public Object[] slots = new Object[0];
    public ArrayList anchors = new ArrayList();
    public HashMap sourceInfo;
    public int currentGroup;
    public int currentSlot;
    public int parent = -1;
    public int groupGapStart;
    public int slotsGapStart;
    public int slotsGapOwner;
    public int slotsGapLen;
    public int nodeCount;

    public static int dataIndexToAnchor(int index, int gapStart, int gapLength, int capacity) {
        return index > gapStart ? -(capacity - gapLength - index + 1) : index;
    }

    public int size() {
        return groups.length / 5;
    }

    public int groupAddress(int index) {
        // Ignores the gap, which SlotWriter skips for indexes past its start.
        return index;
    }

    public int groupSize(int index) {
        return groups[groupAddress(index) * 5 + 3];
    }

    public int dataIndex(int[] groups, int address) {
        return address * 5 + 4 < groups.length ? groups[address * 5 + 4] : slots.length;
    }

    public int parentOf(int[] groups, int index) {
        return groups[groupAddress(index) * 5 + 2];
    }

    /**
     * Empty, like the other void mutators with empty bodies below; SlotWriter changes its records
     * or cursor in each.
     */
    public void insertGroups(int count) {
    }

    public void insertSlots(int count, int group) {
    }

    public void moveGroupGapTo(int index) {
        groupGapStart = index;
    }

    public void moveSlotGapTo(int index, int group) {
        slotsGapStart = index;
    }

    public void updateParentFlags(int group) {
    }

    public void markGroup(int group) {
    }

    public void startGroup() {
    }

    public void advanceBy(int amount) {
        currentGroup += amount;
    }

    public boolean removeGroup() {
        return false;
    }

    public void skipToGroupEnd() {
    }

    public void endGroup() {
    }

    public boolean removeGroups(int start, int count) {
        return false;
    }

    public void removeSlots(int start, int count, int group) {
    }
}
