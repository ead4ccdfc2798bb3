// Stand-in for the Compose runtime State: a read-only observable value.
package unnamed;

public interface State<T> {
    T getValue();
}
