// Stand-in for androidx.collection's MutableScatterSet (the multi-value holder of ScatterMap scopes).
package unnamed;

import java.util.HashSet;

public final class ValueSet {
    public final HashSet elements = new HashSet();

    public boolean add(Object element) {
        return elements.add(element);
    }

    public boolean remove(Object element) {
        return elements.remove(element);
    }

    public boolean isEmpty() {
        return elements.isEmpty();
    }
}
