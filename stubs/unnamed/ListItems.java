// Stand-in for Compose foundation's LazyLayoutItemProvider (item count and key at an index).
package unnamed;

public interface ListItems {
    int size();

    Object get(int index);
}
