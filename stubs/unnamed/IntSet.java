// Stand-in for androidx.collection's MutableIntSet.
package unnamed;

import java.util.HashSet;

public final class IntSet {
    public final HashSet<Integer> elements;

    public IntSet(int capacity) {
        elements = new HashSet<>(Math.max(capacity, 1));
    }

    public boolean add(int element) {
        return elements.add(element);
    }
}
