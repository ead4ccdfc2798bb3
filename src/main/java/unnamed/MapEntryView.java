/*
 * A live entry view into an ArrayBackedMap at one fixed slot index. It records the map's modCount
 * when it is created, and every key, value or setValue access throws
 * ConcurrentModificationException once that count differs. equals, hashCode and toString read
 * through those same checked getters.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MapEntryView implements Map.Entry, MutableEntry {

    public final ArrayBackedMap map;
    public final int index;
    public final int expectedModCount;

    public MapEntryView(ArrayBackedMap map, int index) {
        this.map = map;
        this.index = index;
        // Snapshot checked against the map's current modCount on every access.
        this.expectedModCount = map.modCount;
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        // Because equals goes through the getters, a stale view throws instead of returning false.
        return Intrinsics.areEqual(entry.getKey(), getKey()) && Intrinsics.areEqual(entry.getValue(), getValue());
    }

    @Override
    public final Object getKey() {
        checkForComodification();
        return this.map.keysArray[this.index];
    }

    @Override
    public final Object getValue() {
        checkForComodification();
        return this.map.valuesArray[this.index];
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        // Key and value hashes are XORed, with null counting as 0, as Map.Entry requires.
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        return (value != null ? value.hashCode() : 0) ^ hashCode;
    }

    @Override
    public final Object setValue(Object value) {
        checkForComodification();
        ArrayBackedMap map = this.map;
        map.checkIsMutable();
        Object[] values = map.valuesArray;
        // The values array is created only on the first write and is sized to the keys array. For
        // example, 8 key slots give 8 value slots, all null except the one written.
        if (values == null) {
            int length = map.keysArray.length;
            if (length < 0) {
                Errors.illegalArgument("capacity must be non-negative.");
                return null;
            }
            values = new Object[length];
            map.valuesArray = values;
        }
        int i = this.index;
        Object previous = values[i];
        // Writes into the shared map array, so the map sees the new value at once.
        values[i] = value;
        return previous;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
