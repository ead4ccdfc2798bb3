// Stand-in for the Compose runtime MutableState (mutableStateOf): a value whose reads inside a
// composition subscribe that composition, and whose changes recompose it.
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public class MutableState<T> implements State<T> {
    private volatile T value;
    private final Set<Composer> readers = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public MutableState(T initial) {
        this.value = initial;
    }

    @Override
    public T getValue() {
        Composer reading = Composer.reading;
        if (reading != null) {
            readers.add(reading);
        }
        return value;
    }

    /**
     * Every composition that read the value is invalidated straight from this setter, not through
     * the snapshot system as in Compose.
     */
    public void setValue(T newValue) {
        if (Objects.equals(value, newValue)) {
            return;
        }
        value = newValue;
        Composer[] toInvalidate;
        synchronized (readers) {
            toInvalidate = readers.toArray(new Composer[0]);
        }
        for (Composer c : toInvalidate) {
            c.invalidate();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
