// Stand-in for kotlin.collections.builders.MapBuilder's storage (stdlib internal; only the unused MapEntryView reads it).
package unnamed;

public class ArrayBackedMap {
    public Object[] keysArray = new Object[0];
    public Object[] valuesArray;
    public int modCount;

    public void checkIsMutable() {
    }
}
